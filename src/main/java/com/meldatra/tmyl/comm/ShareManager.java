package com.meldatra.tmyl.comm;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.comm.lib.storage.SharedPrefsUtil;
import com.meldatra.tmyl.bean.other.ShareBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat API of the app: registered with the WeChat app id (from the backend, kept in
 * SharedPreferences), and sharing to a chat (scene 0) or to the moments timeline (scene 1).
 */
public class ShareManager {

    private static final ShareManager INSTANCE = new ShareManager();
    /** The app's setting that MainPresenter, HomePresenter3 and TaskCenterActivity read. */
    private static final String KEY_WX_APP_ID = "WECHAT_APPID";

    private IWXAPI api;
    private String appId;

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void saveWechatAppId(String appId) {
        if (!TextUtils.isEmpty(appId)) {
            SharedPrefsUtil.getInstance().putString(KEY_WX_APP_ID, appId);
        }
    }

    /** Registers the app with WeChat under appId (a pay response may bring another id). */
    public IWXAPI init(Context context, String appId) {
        if (api == null || !TextUtils.equals(this.appId, appId)) {
            this.appId = appId;
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
            api.registerApp(appId);
        }
        return api;
    }

    public IWXAPI getWxApi(Context context) {
        if (api == null) {
            init(context, SharedPrefsUtil.getInstance().getString(KEY_WX_APP_ID, null));
        }
        return api;
    }

    public IWXAPI getWXApi(Context context) {
        return getWxApi(context);
    }

    /** Shares a web page: scene 0 a chat, 1 the timeline. */
    public void share(Activity activity, int scene, ShareBean share) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = share.getLink();
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = share.getContent();
        msg.description = share.getContent();
        send(activity, scene, msg, "webpage");
    }

    public void shareText(Activity activity, int scene, String text) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.description = text;
        send(activity, scene, msg, "text");
    }

    private void send(Activity activity, int scene, WXMediaMessage msg, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        getWxApi(activity).sendReq(req);
    }
}
