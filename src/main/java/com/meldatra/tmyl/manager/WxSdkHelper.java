package com.meldatra.tmyl.manager;

import android.content.Context;

import com.meldatra.tmyl.comm.ShareManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/** Sign-in with WeChat: the answer (an auth code) comes back to the wxapi entry screen. */
public class WxSdkHelper {

    private String appId;

    public static class WxSdkHolder {
        private static final WxSdkHelper INSTANCE = new WxSdkHelper();

        public static WxSdkHelper getInstance() {
            return INSTANCE;
        }
    }

    public void init(Context context, String appId) {
        this.appId = appId;
        ShareManager.getInstance().init(context, appId);
    }

    public boolean sendAuthRequest(Context context) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login_" + System.currentTimeMillis();
        return ShareManager.getInstance().init(context, appId).sendReq(req);
    }
}
