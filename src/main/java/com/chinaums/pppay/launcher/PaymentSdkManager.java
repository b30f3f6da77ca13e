/*
 * Sends a payment request to one of three channels and reports outcomes to a PayResultHandler.
 * Type 01 opens a WeChat mini program, passing the URL-encoded request JSON in the page path. Type
 * 02 hands a token taken from a QR code to an installed payment app. Type 03 sends a Bundle to the
 * bound quick-pay service through QuickPayConnector. Results from that service come back through
 * ResultCallback. The singleton starts binding that service in its constructor, and the static
 * context and WeChat API object are shared by every call.
 */
package com.chinaums.pppay.launcher;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.chinaums.pppay.quickpay.service.ResultListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付插件管理类。
 * <p>
 * 该类使用前需先调用{@link #getInstance(Context)}初始化支付插件。
 * </p>
 */
public class PaymentSdkManager {

    /**
     * Read by the type 02 branch and by ResultCallback at the moment a result arrives, so a
     * handler set after pay is called still receives later results.
     */
    private PayResultHandler callback;


    private static PaymentSdkManager instance;
    private static Object mLock = new Object();
    private CallbackHolder dispatcher;

    private static Context mContext;

    private static IWXAPI wxApi;

    /**
     * Starts binding the quick-pay service early, so that a later type 03 payment usually finds it
     * already connected.
     */
    private PaymentSdkManager(Context context) {
        mContext = context;
        wxApi = WXAPIFactory.createWXAPI(context, null);
        this.dispatcher = new CallbackHolder(context.getApplicationContext());

        if (QuickPayConnector.getInstance().service == null) {
            QuickPayConnector.getInstance().bind(mContext);
        }
    }

    /**
     * 获取支付管理器的单例对象。
     *
     * @param context 支付的上下文对象。
     * @return 支付管理器的单例对象。
     */
    public static PaymentSdkManager getInstance(Context context) {
        // Only the first call's context is used; later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            synchronized (mLock) {
                if (instance == null) {
                    instance = new PaymentSdkManager(context);
                }
            }

        }
        return instance;
    }

    /**
     * Maps a result code to a fixed message by exact string match; null and any code not listed
     * fall through to the final return.
     */
    public static java.lang.String getResultMessage(java.lang.String resultCode) {
        if ("0000".equals(resultCode)) {
            return "支付请求发送成功，商户订单是否成功支付应该以商户后台收到支付结果";
        } else if ("9999".equals(resultCode)) {
            return "其他支付错误";
        } else if ("1001".equals(resultCode)) {
            return "";
        } else if ("1003".equals(resultCode)) {
            return "";
        } else if ("2001".equals(resultCode)) {
            return "订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态";
        } else if ("2002".equals(resultCode)) {
            return "";
        } else if ("2003".equals(resultCode)) {
            return "";
        } else if ("005".equals(resultCode)) {
            return "";
        } else if ("1000".equals(resultCode)) {
            return "用户取消支付";
        } else if ("1002".equals(resultCode)) {
            return "";
        } else if ("006".equals(resultCode)) {
            return "";
        } else if ("007".equals(resultCode)) {
            return "被屏蔽所有操作，可能由于签名不正确或无权限";
        }
        return "";

    }

    /**
     * 设置支付结果回调对象。
     *
     * @param callback 支付结果回调对象。
     * @return 支付管理器的单例对象。
     */
    public PaymentSdkManager setCallback(PayResultHandler callback) {
        // Returns this so setCallback can be chained with pay.
        this.dispatcher.setCallback(callback);
        this.callback = callback;
        return this;
    }

    /**
     * 发送支付请求。
     *
     * @param payResquest 支付请求对象。
     */
    public void pay(PayRequest2 payResquest) {
        // payType must be non-null, because the 01 test calls equals on it. Types other than 01,
        // 02 and 03 parse the JSON and then do nothing. A JSONException outside the 01 branch is
        // printed and ends the call with no callback.
        JSONObject requestObject = null;
        try {
            requestObject = new JSONObject(payResquest.requestJson);
            if (payResquest.payType.equals("01")) {
                String appid = "";
                String miniPath = "pages/appPay/index?appPayRequest=";
                String miniUser = "";
                try {
                    // If appid is missing, getString throws before miniuser and minipath are read,
                    // so the launch goes ahead with an empty app id and the default path and user.
                    appid = requestObject.getString("appid");
                    String originUser = requestObject.optString("miniuser");
                    String originPath = requestObject.optString("minipath");
                    if (!TextUtils.isEmpty(originUser)) {
                        miniUser = originUser;
                    }
                    if (!TextUtils.isEmpty(originPath)) {
                        // For example, minipath "pages/pay/index" gives
                        // "pages/pay/index?appPayRequest=" followed by the encoded request JSON.
                        miniPath = originPath + "?appPayRequest=";
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This local IWXAPI is created with the request's app id and shadows the static
                // one built in the constructor.
                IWXAPI wxApi = WXAPIFactory.createWXAPI(mContext, appid);
                String url = miniPath + urlEncode(payResquest.requestJson);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = miniUser;  // 微信小程序原始ID
                req.path = url;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                wxApi.sendReq(req);
                return;
            }

            if ("02".equals(payResquest.payType)) {

                String qrCode = requestObject.getString("qrCode");
                // For a qrCode like a/b/TOKEN, the last segment TOKEN is passed to the app; a code
                // with no slash is passed whole.
                String qrCodeEx[] = qrCode.split("/");
                if (PayAppHelper.isAppInstalled(mContext)) {
                    PayAppHelper.launch(mContext, qrCodeEx[qrCodeEx.length - 1]);
                    return;
                }

                // When the app is not installed, the handler gets code 1003 with a result built
                // from that code's message.
                if (this.callback != null) {
                    callback.onResult("1003",
                            PayAppHelper.buildResult(getResultMessage("1003"), null, null));
                }

                return;
            }

            //快捷支付
            if ("03".equals(payResquest.payType)) {

                Bundle bundle = new Bundle();

                // Each getString throws JSONException on a missing key, and the outer catch
                // swallows it, so nothing reaches the service; only agentMerchantId is optional.
                bundle.putString("merchantId", requestObject.getString("merchantId"));
                bundle.putString("merchantUserId", requestObject.getString("merchantUserId"));
                bundle.putString("", requestObject.getString(""));
                bundle.putString("amount", requestObject.getString("amount"));
                bundle.putString("mobile", requestObject.getString("mobile"));
                bundle.putString("sign", requestObject.getString("sign"));
                bundle.putString("mode", requestObject.getString("mode"));
                bundle.putString("notifyUrl", requestObject.getString("notifyUrl"));
                bundle.putBoolean("isProductEnv", false);
                bundle.putString("payChannel", "2");
                bundle.putString("orderId", requestObject.getString("orderId"));
                if (requestObject.has("agentMerchantId")) {
                    bundle.putString("agentMerchantId", requestObject.getString("agentMerchantId"));
                }
                bundle.putString("signType", requestObject.getString("signType"));
                try {
                    // While unbound, the whole pay call is stored and rerun from the connection
                    // callback, which parses the JSON again. Only one request is held, so a second
                    // call made before the connection arrives replaces the first.
                    if (QuickPayConnector.getInstance().service == null) {
                        QuickPayConnector.getInstance().pendingPay = () -> pay(payResquest);
                        QuickPayConnector.getInstance().bind(mContext);
                    } else {
                        QuickPayConnector.getInstance().service.getRemoteService().pay(bundle, new ResultCallback());
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                return;

            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }


    }

    /**
     * 对所传入的字符串进行URLEncode
     */
    String urlEncode(String source) {
        // After logging, returns the empty result when source is null or empty or when encoding
        // fails.
        String result = "";
        if (!TextUtils.isEmpty(source)) {
            try {
                result = URLEncoder.encode(new String(source.getBytes(), "UTF-8"), "utf-8");
            } catch (Exception e) {
                Log.e("SdkManager", "URLEncoded error:" + source, e);
            }
        } else {
            Log.e("SdkManager", "URLEncoded Empty error:" + source);
        }
        return result;
    }


    /**
     * Passes the service's resultStatus and resultInfo strings to whichever handler is current
     * when the result arrives.
     */
    class ResultCallback implements ResultListener {


        @Override
        public void onPayResult(Bundle result) {
            String resultStatus = result.getString("resultStatus");
            String resultInfo = result.getString("resultInfo");
            if (callback != null) {
                callback.onResult(resultStatus, resultInfo);
            }

        }
    }
}
