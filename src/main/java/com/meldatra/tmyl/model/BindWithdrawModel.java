package com.meldatra.tmyl.model;

import com.meldatra.tmyl.remote.BaseRepo;

/**
 * Model of its presenter; the presenter and its screen make their calls through the service itself.
 */
public class BindWithdrawModel extends BaseRepo {
}
