package com.meldatra.tmyl.remote;

/**
 * Base of the repositories that only hand SAPI calls on; the same service as BaseRepo.
 */
public class SimpleRepo extends BaseRepo {
}
