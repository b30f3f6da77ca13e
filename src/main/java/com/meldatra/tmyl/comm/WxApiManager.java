package com.meldatra.tmyl.comm;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/** Registers the app with WeChat under the app id of a pay order (see ShareManager). */
public class WxApiManager {

    private static final WxApiManager INSTANCE = new WxApiManager();

    public static WxApiManager getInstance() {
        return INSTANCE;
    }

    public IWXAPI init(Context context, String appId) {
        return ShareManager.getInstance().init(context, appId);
    }
}
