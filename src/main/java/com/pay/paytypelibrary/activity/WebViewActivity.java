/*
 * Hosts the cashier page in a WebView and inspects each link the page navigates to. The url and
 * OrderInfo are read from the intent extras "url" and "orderInfo", and a missing bundle or a
 * failed read finishes the activity before anything loads. Payment-scheme links are parsed by
 * position. A ret_code link shows its message through PayUtil.showErrMessage, a wxpays link
 * without ret_code returns the order with its token_id as RESULT_OK, and an alipays link without
 * ret_code forwards its first two &-pieces to AliPayActivity.
 */
package com.pay.paytypelibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pay.paytypelibrary.OrderInfo;
import com.pay.paytypelibrary.PayUtil;
import com.pay.paytypelibrary.PayResources;

import java.net.URLDecoder;

/**
 * h5的页面
 */
public class WebViewActivity extends Activity {

    public String logTag = WebViewActivity.class.getSimpleName();

    public WebView webView;

    /**
     * Inside shouldOverrideUrlLoading, the parameter named url shadows this field, so the branches
     * there work on the link being opened, not the start address.
     */
    public String url = null;

    /**
     * The wxpays token branch sets token_id on this object and returns this same object as the
     * result.
     */
    public OrderInfo orderInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置页面
        setContentView(PayResources.layout.activity_webview);

        Bundle bundle;
        try {
            Intent intent = getIntent();
            // getExtras returns null when the intent has no extras, and the check below then
            // finishes the activity.
            bundle = intent.getExtras();
        } catch (Exception e) {
            finish();
            return;
        }
        // 获取传递的参数
        if (bundle == null) {
            finish();
            return;
        }
        // 获取url
        try {
            url = bundle.getString("url");
            // orderInfo is null if it was not passed. The wxpays token branch then throws inside
            // the try and the generic error message is shown.
            orderInfo = (OrderInfo) bundle.getSerializable("orderInfo");
        } catch (Exception e) {
            finish();
            return;
        }
        // 获取webview
        webView = (WebView) findViewById(PayResources.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        // LOAD_NO_CACHE makes each load go to the network, so the cashier page is never served
        // from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);

        // http and https links load in the WebView. Other URLs are consumed here, and links outside
        // the handled schemes are dropped.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Log.e(logTag, "访问的url地址：" + url);

                try {
                    if (url.startsWith("wxpays://")) {

                        Log.e(logTag, "拦截微信");

                        if (url.contains("ret_code")) {
                            // 截取报文内容
                            String messageStr = url.split("\\?")[1];
                            Log.e(logTag, messageStr);

                            String[] orderStatus = messageStr.split("&");
                            String message = orderStatus[1];

                            // split drops trailing empty strings, so "ret_msg=" gives a
                            // one-element array. Index 1 then throws, and the generic error
                            // message is shown.
                            String retMsg = message.split("=")[1];
                            Log.e(logTag, retMsg);

                            // URLDecoder also turns + into a space, so "fail%20now" and "fail+now"
                            // both decode to "fail now".
                            String errMsg = TextUtils.isEmpty(retMsg) ? "下单失败" : URLDecoder.decode(retMsg);
                            PayUtil.showErrMessage(WebViewActivity.this, errMsg);
                        } else {

                            // 截取数据
                            String tranStatus = url.split("\\?")[1];
                            Log.e(logTag, tranStatus);

                            // 仅获取token_id，其他的不要
                            String message = tranStatus.split("&")[0];
                            String tokenId = message.split("=")[1];
                            orderInfo.setTokenId(tokenId);

                            // 拦截到wxpays://后取出token_id传回调用方
                            Intent intent = new Intent();
                            intent.putExtra("orderInfo", orderInfo);

                            // The result is set before finish, so the caller that used
                            // startActivityForResult gets RESULT_OK with the updated order.
                            WebViewActivity.this.setResult(RESULT_OK, intent);
                            WebViewActivity.this.finish();
                        }
                    } else if (url.startsWith("alipays://")) { // 如果拦截到支付宝的scheme
                        Log.e(logTag, "拦截支付宝");

                        if (url.contains("ret_code")) {
                            // 截取报文内容
                            String messageStr = url.split("\\?")[1];
                            Log.e(logTag, messageStr);

                            String[] orderStatus = messageStr.split("&");
                            String message = orderStatus[1];

                            String retMsg = message.split("=")[1];
                            String errMsg = TextUtils.isEmpty(retMsg) ? "下单失败" : URLDecoder.decode(retMsg);
                            PayUtil.showErrMessage(WebViewActivity.this, errMsg);
                        } else {
                            // 截取数据
                            String[] params = url.split("&");
                            String tokenUrl = params[0] + "&" + params[1];
                            Log.e(logTag, tokenUrl);

                            // 支付宝token
                            Intent intent = new Intent(WebViewActivity.this, AliPayActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("url", tokenUrl);
                            intent.putExtras(bundle);

                            WebViewActivity.this.startActivity(intent);
                            // No result is set on this path, so the activity that started this one
                            // receives RESULT_CANCELED when this one finishes.
                            WebViewActivity.this.finish();
                        }
                    } else if (url.startsWith("unionpays://")) {// 如果拦截到银联云闪付的scheme
                        Log.e(logTag, "拦截银联云闪付");

                        // A unionpays link without ret_code does nothing here and is not loaded
                        // either, since the return below is true.
                        if (url.contains("ret_code")) {
                            // 截取报文内容
                            String messageStr = url.split("\\?")[1];
                            Log.e(logTag, messageStr);

                            String[] orderStatus = messageStr.split("&");
                            String message = orderStatus[1];

                            String retMsg = message.split("=")[1];
                            String errMsg = TextUtils.isEmpty(retMsg) ? "下单失败" : URLDecoder.decode(retMsg);
                            PayUtil.showErrMessage(WebViewActivity.this, errMsg);
                        }
                    }

                    // This is a separate if, not an else-if, but the prefixes differ, so only one
                    // branch can match any link.
                    if (url.startsWith("sandcashiers://")) {
                        if (url.contains("ret_code")) {
                            // 截取报文内容
                            String messageStr = url.split("\\?")[1];
                            Log.e(logTag, messageStr);

                            String[] orderStatus = messageStr.split("&");
                            String message = orderStatus[1];

                            String retMsg = message.split("=")[1];
                            String errMsg = TextUtils.isEmpty(retMsg) ? "下单失败" : URLDecoder.decode(retMsg);
                            PayUtil.showErrMessage(WebViewActivity.this, errMsg);
                        }
                    }
                } catch (Exception e) {
                    Log.e(logTag, "解析url失败", e);
                    // An out-of-range split, a null orderInfo or a decode error above ends here.
                    // The dialog's button then finishes this activity.
                    PayUtil.showErrMessage(WebViewActivity.this, "下单失败");
                }
                // This is evaluated after every branch, even after an exception, so a
                // custom-scheme link is never passed to the WebView to load.
                return !(url.startsWith("http://") || url.startsWith("https://"));
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }
        });

        // The client is set before loading, so links on the first page are already checked by it.
        webView.loadUrl(url);
    }

}
