// Stand-in for the sand cashier payment SDK: opens the cashier page for an order, as the Hema
// cashier's HmPayUtil does; the cashier's answer comes back to the caller as result 100.
package com.pay.paytypelibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONObject;

import java.net.URLEncoder;

public class PayUtil {
    public static final String TAG = "PayUtil";
    private static final String[][] KEYS = {
            {"version", "version"}, {"mer_no", "merNo"}, {"mer_key", "merKey"}, {"mer_order_no", "merOrderNo"},
            {"create_time", "createTime"}, {"expire_time", "expireTime"}, {"order_amt", "orderAmt"},
            {"notify_url", "notifyUrl"}, {"return_url", "returnUrl"}, {"create_ip", "createIp"},
            {"goods_name", "goodsName"}, {"store_id", "storeId"}, {"product_code", "productCode"},
            {"clear_cycle", "clearCycle"}, {"pay_extra", "payExtra"}, {"accsplit_flag", "accsplitFlag"},
            {"jump_scheme", "jumpScheme"}, {"sign_type", "signType"}, {"sign", "sign"}};

    public static void CashierPay(Activity activity, String orderData) {
        OrderInfo orderInfo = new OrderInfo();
        StringBuilder query = new StringBuilder();
        try {
            JSONObject json = new JSONObject(orderData);
            for (String[] key : KEYS) {
                String value = json.optString(key[0]);
                OrderInfo.class.getMethod("set" + Character.toUpperCase(key[1].charAt(0)) + key[1].substring(1), String.class)
                        .invoke(orderInfo, value);
                query.append(key[0]).append('=').append(URLEncoder.encode(value, "UTF-8")).append('&');
            }
            JSONObject extra = new JSONObject(orderInfo.getPayExtra());
            orderInfo.setWxAppId(extra.optString("wx_app_id"));
            orderInfo.setGhOriId(extra.optString("gh_ori_id"));
            orderInfo.setPathUrl(extra.optString("path_url"));
            orderInfo.setMiniProgramType(extra.optString("miniProgramType"));
        } catch (Exception e) {
            Log.e(TAG, "bad order data", e);
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://cash.payment-gateway.example/cashier/?" + query);
        bundle.putSerializable("orderInfo", orderInfo);
        activity.startActivityForResult(new Intent().setClassName(activity, "com.pay.paytypelibrary.activity.WebViewActivity")
                .putExtras(bundle), 100);
    }

    /** Shows the error; closing it closes the screen. */
    public static void showErrMessage(final Activity activity, final String message) {
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    activity.finish();
                })
                .create().show());
    }
}
