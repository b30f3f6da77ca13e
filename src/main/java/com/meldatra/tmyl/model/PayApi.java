package com.meldatra.tmyl.model;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.remote.BaseRepo;

/**
 * VIP purchase; the screen calls the service itself.
 */
public class PayApi extends BaseRepo {
    public final SAPI service = api;
}
