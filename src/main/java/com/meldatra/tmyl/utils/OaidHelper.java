package com.meldatra.tmyl.utils;

import android.content.Context;

/**
 * The device's OAID (anonymous advertising id), sent with each request. No OAID provider SDK is
 * part of this build, so after init the id is "" (the server treats it as absent).
 */
public class OaidHelper {

    private static final OaidHelper INSTANCE = new OaidHelper();
    private volatile String oaid;

    public static OaidHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        oaid = "";
    }

    public String getOaid() {
        return oaid == null ? "" : oaid;
    }
}
