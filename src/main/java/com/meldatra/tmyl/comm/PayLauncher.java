/*
 * Provides a stateless singleton that hands payments to outside apps or screens. It covers WeChat
 * app pay, WeChat mini-program launches built from a bean or from JSON, an in-app payment
 * activity, a payment plugin with coded results, opening a URI, and Alipay payV2 inside an
 * Observable. Failures mostly end in a toast, and exceptions are caught rather than thrown. Only
 * the plugin path reports back through PayCallback, and only the Alipay path through a consumer.
 */
package com.meldatra.tmyl.comm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alipay.sdk.app.PayTask;
import com.comm.lib.net.rx.SchedulersHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.WXPayBean;
import com.meldatra.tmyl.bean.other.WXPayMiniProgramBean;
import com.meldatra.tmyl.callback.PayCallback;
import com.meldatra.tmyl.view.activity.auth.PaySDXSYTActivity;

import io.reactivex.Observable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayLauncher {
    /**
     * The holder class is initialised on the first getInstance call, and the class-initialisation
     * rules make that creation happen once.
     */
    private static class SingletonHolder {
        private static final PayLauncher INSTANCE = new PayLauncher();
    }

    public static PayLauncher getInstance() {
        return PayLauncher.SingletonHolder.INSTANCE;
    }

    private PayLauncher() {

    }

    /**
     * 微信支付
     */
    public void payWithWechat(final Context context, WXPayBean bean) {
        IWXAPI api = ShareManager.getInstance().getWXApi(context);
        // A missing API object, or a support level below the fixed threshold, stops here with a
        // low-version toast before any request is built.
        if (api == null || api.getWXAppSupportAPI() < 570425345) {
            ToastHelper.getInstance().showToastText(context, context.getString(R.string.wx_version_low));
            return;
        }
        try {
            PayReq req = new PayReq();
            req.appId = bean.getAppid();
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.packageValue = bean.getPackageX();
            req.sign = bean.getSign();
            // sendReq only hands the request to WeChat, so the toast after it reports the
            // hand-off, not the payment outcome.
            api.sendReq(req);

            ToastHelper.getInstance().showToastText(context, context.getString(R.string.pay_call_normal));
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.getInstance().showToastText(context, e.getMessage());
        }
    }

    /**
     * 微信小程序支付
     */
    public void launchWechatMiniProgram(final Context context, WXPayMiniProgramBean bean) {
        IWXAPI api = ShareManager.getInstance().getWXApi(context);
        if (api == null || api.getWXAppSupportAPI() < 570425345) {
            ToastHelper.getInstance().showToastText(context, context.getString(R.string.wx_version_low));
            return;
        }

        try {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = bean.getUserName();
            req.path = bean.getPath();
            // 可选打开 开发版，体验版和正式版
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;

            api.sendReq(req);
            ToastHelper.getInstance().showToastText(context, context.getString(R.string.pay_call_normal));
        } catch (Exception e) {
            e.printStackTrace();

            ToastHelper.getInstance().showToastText(context, e.getMessage());
        }
    }

    /**
     * The order string travels under the extra key "orderInfo". openPayActivityWithType also adds
     * "type".
     */
    public void openPayActivity(final Context context, String payInfo) {
        Intent intent = new Intent(context, PaySDXSYTActivity.class);
        intent.putExtra("orderInfo", payInfo);
        context.startActivity(intent);
    }

    public void openPayActivityWithType(final Context context, String payInfo, String payType) {
        Intent intent = new Intent(context, PaySDXSYTActivity.class);
        intent.putExtra("type", payType);
        intent.putExtra("orderInfo", payInfo);
        context.startActivity(intent);
    }

    /**
     * 微信小程序支付
     */
    public void launchMiniProgramFromPayExtra(final Context context, String jsonObjectStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObjectStr);
            // pay_extra holds a JSON string nested inside the outer object, and it is parsed again
            // at every read below.
            String wx_app_id = new JSONObject(jsonObject.getString("pay_extra")).getString("wx_app_id");
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, wx_app_id);
            msgApi.registerApp(wx_app_id);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            //gh_ori_id: 小程序原始id
            req.userName = new JSONObject(jsonObject.getString("pay_extra")).getString("gh_ori_id");
            // The whole raw input string is appended right after path_url. For example, path_url
            // "p?d=" with input {"a":1} gives "p?d={"a":1}".
            req.path = new JSONObject(jsonObject.getString("pay_extra")).getString("path_url") + jsonObjectStr;
            try {
                // A missing miniProgramType raises JSONException, which is caught so the default
                // type stays. A non-numeric value raises NumberFormatException, which goes to the
                // outer catch, and no request is sent.
                int value = Integer.parseInt(new JSONObject(jsonObject.getString("pay_extra")).getString("miniProgramType"));
                req.miniprogramType = value;// 可选打开 开发版，体验版和正式版
            } catch (JSONException e) {
                e.printStackTrace();
            }
            msgApi.sendReq(req);
        } catch (Exception e) {
            com.orhanobut.logger.Logger.e("调取支付参数错误");
            ToastHelper.getInstance().showToast(context, R.string.parsingParameterError);
        }
    }

    /**
     * Same as launchMiniProgramFromPayExtra, but all keys are read at the top level and path_url
     * is used as-is.
     */
    public void launchMiniProgramFromJson(final Context context, String payInfoJSON) {
        try {
            JSONObject jsonObject = new JSONObject(payInfoJSON);
            String wx_app_id = jsonObject.getString("wx_app_id");
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, wx_app_id);
            msgApi.registerApp(wx_app_id);

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            //gh_ori_id: 小程序原始id
            req.userName = jsonObject.getString("gh_ori_id");
            req.path = jsonObject.getString("path_url");
            try {
                int value = Integer.parseInt(jsonObject.getString("miniProgramType"));
                req.miniprogramType = value;// 可选打开 开发版，体验版和正式版
            } catch (JSONException e) {
                e.printStackTrace();
            }
            msgApi.sendReq(req);
        } catch (Exception e) {
            com.orhanobut.logger.Logger.e("调取支付参数错误");
            ToastHelper.getInstance().showToast(context, R.string.parsingParameterError);
        }
    }

    public void payWithUnionPay(final Context context, String unionPlugmode, String xmlStr, final PayCallback callback) {
        // The result listener is registered before the request is passed in, so the result has
        // somewhere to go.
        final com.chinaums.pppay.f.c_2 pppay = com.chinaums.pppay.f.c_2.aE(context);
        com.chinaums.pppay.f.d_2 payRequest = new com.chinaums.pppay.f.d_2();
        payRequest.bxz = unionPlugmode;
        payRequest.bDg = xmlStr;
        pppay.a((resultCode, resultInfo) -> {
            // Only "0000" counts as success. Every other code, listed or not, shows its own toast
            // and then calls onPayFailure. callback must be non-null.
            if ("0000".equals(resultCode)) {
                ToastHelper.getInstance().showToastText(context, context.getString(R.string.pay_success));
                callback.onPaySuccess(resultInfo);
            } else {
                //其他的支付状态都是支付失败
                if ("1000".equals(resultCode)) {
                    ToastHelper.getInstance().showToast(context, R.string.user_cancels_payment);
                } else if ("1001".equals(resultCode)) {
                    ToastHelper.getInstance().showToast(context, R.string.parameter_error);
                } else if ("1002".equals(resultCode)) {
                    ToastHelper.getInstance().showToast(context, R.string.network_connection_error);
                } else if ("1003".equals(resultCode)) {
                    ToastHelper.getInstance().showToast(context, R.string.payment_client_not_installed);
                } else if ("2001".equals(resultCode)) {
                    ToastHelper.getInstance().showToast(context, R.string.order_processing);
                } else if ("2002".equals(resultCode)) {
                    ToastHelper.getInstance().showToast(context, R.string.duplicate_order_number);
                } else if ("2003".equals(resultCode)) {
                    ToastHelper.getInstance().showToast(context, R.string.order_payment_failed);
                } else {
                    ToastHelper.getInstance().showToast(context, R.string.other_payment_errors);
                }
                callback.onPayFailure(resultInfo);
            }
        });
        pppay.a(payRequest);
    }

    public void openUri(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        // NEW_TASK lets a context that is not an activity start the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);
        // No resolving activity means no installed app handles the URI, and a null context also
        // takes this branch.
        if (context == null || intent.resolveActivity(context.getPackageManager()) == null) {
            ToastHelper.getInstance().showToast(context, R.string.payment_client_not_installed);
            return;
        }
        context.startActivity(intent);
    }

    /**
     * context must be an Activity for the PayTask cast. payV2 runs inside the Observable, so it
     * runs on whatever schedulers applySchedulers sets, and its result map goes to consumer.
     * Errors are printed by doOnError.
     */
    public void payWithAlipay(final Context context, final String orderInfo, final io.reactivex.functions.Consumer<Map<String, String>> consumer) {
        Observable.create((io.reactivex.ObservableOnSubscribe<Map<String, String>>) emitter -> {
            PayTask alipay = new PayTask((Activity) context);
            // 调用SDK支付
            Map<String, String> response = alipay.payV2(orderInfo, true);
            emitter.onNext(response);
            emitter.onComplete();
        }).compose(SchedulersHelper.applySchedulers())
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                })
                .subscribe(consumer);
    }

}
