package com.meldatra.tmyl.remote;

/**
 * Model of its presenter, which makes its calls through the service itself.
 */
public class VideoCoverApi extends BaseRepo {
}
