package com.meldatra.tmyl.model;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.remote.BaseRepo;

/**
 * The anchor's own page; the screen calls the service itself.
 */
public class MineAnchorModel extends BaseRepo {
    public final SAPI apiService = api;
}
