package com.meldatra.tmyl.comm;

import android.content.Context;

import com.meldatra.tmyl.bean.other.WXPayBean;
import com.meldatra.tmyl.bean.other.WXPayMiniProgramBean;
import com.meldatra.tmyl.callback.PayCallback;

import java.util.Map;

/** The pay channels under the names the purchase screens use; the work is in PayLauncher. */
public class PayHelper {

    private static final PayHelper INSTANCE = new PayHelper();

    public static PayHelper getInstance() {
        return INSTANCE;
    }

    private static PayLauncher launcher() {
        return PayLauncher.getInstance();
    }

    public void wxPay(Context context, WXPayBean bean) {
        launcher().payWithWechat(context, bean);
    }

    public void wxMiniProgramPay(Context context, WXPayMiniProgramBean bean) {
        launcher().launchWechatMiniProgram(context, bean);
    }

    public void alipay(Context context, String orderInfo, io.reactivex.functions.Consumer<Map<String, String>> onResult) {
        launcher().payWithAlipay(context, orderInfo, onResult);
    }

    /** The UnionPay (chinaums) SDK with its plug-in mode ("01") and order payload. */
    public void sdkPay(Context context, String mode, String payload, PayCallback callback) {
        launcher().payWithUnionPay(context, mode, payload, callback);
    }

    /** Channels paid in the in-app pay page, told apart by type. */
    public void hippoPay(Context context, String payInfo, String type) {
        launcher().openPayActivityWithType(context, payInfo, type);
    }

    public void sandPay(Context context, String payInfo) {
        launcher().openPayActivityWithType(context, payInfo, "sandpay");
    }

    public void chaomiPay(Context context, String payInfo) {
        launcher().openPayActivityWithType(context, payInfo, "chaomi");
    }

    /** A WeChat mini program named by the JSON pay info. */
    public void miniAppPay(Context context, String payInfoJson) {
        launcher().launchMiniProgramFromJson(context, payInfoJson);
    }

    /** Alipay life-pay and the sign-contract page open as links in the Alipay app or a browser. */
    public void alipayLifePay(Context context, String url) {
        launcher().openUri(context, url);
    }

    public void openSignUrl(Context context, String url) {
        launcher().openUri(context, url);
    }
}
