/*
 * Parses a JSON order string into a PayOrderInfo, builds a query string from its fields plus a
 * meta_option array that describes the host app, and opens WebViewActivity on the cashier page for
 * a result with request code 100. The same PayOrderInfo travels in the intent extras, so that
 * activity can add a token_id and hand it back. Any failure while reading the order stops before
 * the page opens and goes to showErrMessage. That method shows a dialog on the UI thread and
 * finishes the given activity once its button is pressed.
 */
package com.pay.hmpaytypelibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.pay.hmpaytypelibrary.activity.WebViewActivity;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 支付的Util类
 */

public class HmPayUtil {

    public static final String TAG = "PayUtil";

    /**
     * 启动webview
     *
     * @param activity  当前的activity上下文对象
     * @param orderData 后台生成的订单数据（格式为json:
     *                  |
     *                  | version;
     *                  | mer_no;
     *                  | mer_key;
     *                  | mer_order_no;
     *                  | create_time;
     *                  | expire_time;
     *                  | order_amt;
     *                  | notify_url;
     *                  | return_url;
     *                  | create_ip;
     *                  | goods_name;
     *                  | store_id;
     *                  | product_code;
     *                  | clear_cycle;
     *                  | pay_extra;
     *                  | accsplit_flag;
     *                  | jump_scheme;
     *                  | sign_type;
     *                  | sign;
     */
    public static void startWebPay(Activity activity, String orderData) {
        // orderInfo is created before parsing. If parsing stops partway, no URL is built, the
        // page is not opened and the error is shown.
        PayOrderInfo orderInfo = new PayOrderInfo();
        // One try covers both the order fields and the optional pay_extra parse, so a
        // JSONException or any other exception ends in the same catch.
        try {
            // 订单数据，json格式
            JSONObject jsonObject = new JSONObject(orderData);
            // Each key is read with getString, which throws if the key is missing. The first
            // missing key skips every later setter, including the pay_extra handling, and the
            // method returns.
            orderInfo.setVersion(jsonObject.getString("version"));
            orderInfo.setMerNo(jsonObject.getString("mer_no"));
            orderInfo.setMerKey(jsonObject.getString("mer_key"));
            orderInfo.setMerOrderNo(jsonObject.getString("mer_order_no"));
            orderInfo.setCreateTime(jsonObject.getString("create_time"));
            orderInfo.setExpireTime(jsonObject.getString("expire_time"));
            orderInfo.setOrderAmt(jsonObject.getString("order_amt"));
            orderInfo.setNotifyUrl(jsonObject.getString("notify_url"));
            orderInfo.setReturnUrl(jsonObject.getString("return_url"));
            orderInfo.setCreateIp(jsonObject.getString("create_ip"));
            orderInfo.setGoodsName(jsonObject.getString("goods_name"));
            orderInfo.setStoreId(jsonObject.getString("store_id"));
            orderInfo.setProductCode(jsonObject.getString("product_code"));
            orderInfo.setClearCycle(jsonObject.getString("clear_cycle"));
            orderInfo.setPayExtra(jsonObject.getString("pay_extra"));
            orderInfo.setAccsplitFlag(jsonObject.getString("accsplit_flag"));
            orderInfo.setJumpScheme(jsonObject.getString("jump_scheme"));
            orderInfo.setSignType(jsonObject.getString("sign_type"));
            orderInfo.setSign(jsonObject.getString("sign"));

            Log.e(TAG, orderInfo.toString());

            // 如果是微信的产品码，需要接收这些值
            String productCode = orderInfo.getProductCode();
            // The check uses contains, not equals, so a code that merely includes either fixed
            // value, such as "X01010005", also takes this branch. For any other code, including an
            // empty one, the four wx fields stay unset and pay_extra is passed through only as
            // text.
            if (!TextUtils.isEmpty(productCode) && (productCode.contains("01010005") || productCode.contains("02010005"))) {
                String payExtra = orderInfo.getPayExtra();
                Log.e(TAG, payExtra);

                // A pay_extra that is not JSON throws here and leaves the four wx fields unset.
                // The method then returns without building the URL.
                JSONObject jsonObject1 = new JSONObject(payExtra);
                // All four keys are required inside pay_extra. If miniProgramType is missing, for
                // example, the call throws after the first three have already been set.
                orderInfo.setWxAppId(jsonObject1.getString("wx_app_id"));
                orderInfo.setGhOriId(jsonObject1.getString("gh_ori_id"));
                orderInfo.setPathUrl(jsonObject1.getString("path_url"));
                orderInfo.setMiniProgramType(jsonObject1.getString("miniProgramType"));

            }
        } catch (Exception e) {
            // The user sees only the generic text and the cause goes to the log. Pressing the
            // dialog button finishes the calling activity, so bad input closes the caller's
            // screen.
            Log.e(TAG, "orderData parse failed", e);
            showErrMessage(activity, "下单失败");
            return;
        }
        // meta_option数据封装
        Map<String, String> map = new HashMap<>();
        // meta_option describes the host app with four short keys: s for the system, n for the app
        // name, id for the package name and sc for the order's jump_scheme.
        map.put("s", "Android");// 系统
        // 应用名称
        String appName = null;
        // app_name is looked up by resource name in the app's own package. If it is absent,
        // getIdentifier returns 0 and getText throws. The catch logs it, appName stays null and
        // that null is what goes under n.
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            PackageManager packageManager = activity.getPackageManager();
            Resources res = packageManager.getResourcesForApplication(packageInfo.packageName);
            appName = res.getText(res.getIdentifier("app_name", "string", packageInfo.packageName)).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("n", appName);
        // 应用包名
        String appPkg = null;
        try {
            appPkg = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed lookup above leaves id as null, and building the URL still continues.
        map.put("id", appPkg);
        map.put("sc", orderInfo.getJumpScheme());// 订单数据中的jump_scheme
        // The map becomes a one-element JSON array, e.g.
        // [{"s":"Android","n":"Demo","id":"com.example.demo","sc":"demo"}]. Because the source is
        // a HashMap, the key order inside the object is not fixed.
        JSONObject jsonObject = new JSONObject(map);
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(jsonObject);
        Log.e(TAG, jsonArray.toString());

        // 开启webview的activity
        Intent intent = new Intent(activity, WebViewActivity.class);
        // 构建h5路由地址
        StringBuilder urlBuilder = new StringBuilder();
        // Parameters follow a fixed order joined by &. Only mer_key, notify_url, return_url,
        // goods_name, pay_extra, meta_option and sign are percent-encoded, and the rest go in raw,
        // so a raw value holding & or = would be read as extra parameters.
        urlBuilder.append("version=");
        urlBuilder.append(orderInfo.getVersion());
        urlBuilder.append("&");
        urlBuilder.append("mer_no=");
        urlBuilder.append(orderInfo.getMerNo());
        urlBuilder.append("&");
        urlBuilder.append("mer_key=");
        urlBuilder.append(URLEncoder.encode(orderInfo.getMerKey()));
        urlBuilder.append("&");
        urlBuilder.append("mer_order_no=");
        urlBuilder.append(orderInfo.getMerOrderNo());
        urlBuilder.append("&");
        urlBuilder.append("create_time=");
        urlBuilder.append(orderInfo.getCreateTime());
        urlBuilder.append("&");
        urlBuilder.append("expire_time=");
        urlBuilder.append(orderInfo.getExpireTime());
        urlBuilder.append("&");
        urlBuilder.append("order_amt=");
        urlBuilder.append(orderInfo.getOrderAmt());
        urlBuilder.append("&");
        urlBuilder.append("notify_url=");
        urlBuilder.append(URLEncoder.encode(orderInfo.getNotifyUrl()));
        urlBuilder.append("&");
        urlBuilder.append("return_url=");
        urlBuilder.append(URLEncoder.encode(orderInfo.getReturnUrl()));
        urlBuilder.append("&");
        urlBuilder.append("create_ip=");
        urlBuilder.append(orderInfo.getCreateIp());
        urlBuilder.append("&");
        urlBuilder.append("goods_name=");
        urlBuilder.append(URLEncoder.encode(orderInfo.getGoodsName()));
        urlBuilder.append("&");
        urlBuilder.append("store_id=");
        urlBuilder.append(orderInfo.getStoreId());
        urlBuilder.append("&");
        urlBuilder.append("product_code=");
        urlBuilder.append(orderInfo.getProductCode());
        urlBuilder.append("&");
        urlBuilder.append("clear_cycle=");
        urlBuilder.append(orderInfo.getClearCycle());
        urlBuilder.append("&");
        // pay_extra需要URLEncoder编码
        urlBuilder.append("pay_extra=");
        urlBuilder.append(URLEncoder.encode(orderInfo.getPayExtra()));
        urlBuilder.append("&");
        urlBuilder.append("meta_option=");
        // Encoding turns the array's brackets, braces and quotes into %5B, %7B, %22 and so on, so
        // the JSON arrives as a single value.
        urlBuilder.append(URLEncoder.encode(jsonArray.toString()));
        urlBuilder.append("&");

        urlBuilder.append("accsplit_flag=");
        urlBuilder.append(orderInfo.getAccsplitFlag());
        urlBuilder.append("&");
        urlBuilder.append("sign_type=");
        urlBuilder.append(orderInfo.getSignType());
        urlBuilder.append("&");
        urlBuilder.append("sign=");
        // sign is the last parameter, so no & follows it. The one-argument encode uses the
        // platform default charset.
        urlBuilder.append(URLEncoder.encode(orderInfo.getSign()));
        String url = "https://cash.payment-gateway.example/h5/?" + urlBuilder.toString();
        Log.i(TAG, url);

        // WebViewActivity reads these two keys, "url" and "orderInfo", so the names must match on
        // both sides. PayOrderInfo must be Serializable for putSerializable to accept it.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putSerializable("orderInfo", orderInfo);
        intent.putExtras(bundle);

        // Request code 100 identifies this flow in the caller's onActivityResult. There, a
        // RESULT_OK data intent carries the orderInfo extra with token_id filled in by the wxpays
        // path.
        activity.startActivityForResult(intent, 100);
    }

    /**
     * 必须在主线程中弹出错误的信息
     *
     * @param activity activity上下文对象
     * @param message  错误的信息
     */
    public static void showErrMessage(final Activity activity, final String message) {
        // When called from another thread, runOnUiThread posts the dialog to the main thread, and
        // when already on it, it runs at once. This makes the method callable from WebView
        // callbacks and worker threads alike.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(message);
                // Only this button finishes the activity. A back press dismisses the dialog
                // through the default cancelable behavior without calling onClick, which leaves
                // the activity open.
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 隐藏该对话框
                        dialog.dismiss();
                        // 销毁页面
                        activity.finish();
                    }
                });
                // 显示通知
                builder.create().show();
            }
        });
    }

}
