package com.meldatra.tmyl.model;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.remote.BaseRepo;

/**
 * Step 1 of anchor verification; the screen calls the service itself.
 */
public class AnchorAuthStep1Model extends BaseRepo {
    public final SAPI apiService = api;
}
