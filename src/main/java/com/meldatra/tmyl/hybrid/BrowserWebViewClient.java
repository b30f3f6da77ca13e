package com.meldatra.tmyl.hybrid;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.storage.PrefKeys;
import com.comm.lib.storage.SharedPrefsUtil;
import com.comm.lib.util.AppUtils;
import com.comm.lib.util.HandlerUtils;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ToastHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * <H1>webView的基本事件监听器</H1>
 */
public class BrowserWebViewClient extends WebViewClient {
    /**
     * Starts true and is cleared by the first tenpay reload in either callback, so later tenpay
     * navigations skip the reload; nothing sets it back to true.
     */
    boolean redirectPending = true;
    /**
     * Set by every shouldOverrideUrlLoading call and by the first onPageStarted call, and never
     * reset, so onPageStarted runs its own URL checks at most once per instance and only if no
     * override call came first.
     */
    boolean urlHandled = false;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        urlHandled = true;

        // Plain prefix checks; returning true below stops the WebView from trying to load these
        // scheme URLs itself.
        if (url.startsWith("weixin:") || url.startsWith("alipayqr") || url.startsWith("alipays://")) {
            // Only WeChat is checked for installation; an uninstalled Alipay reaches
            // startActivity, and that failure is caught and printed below.
            if (url.startsWith("weixin:") && !AppUtils.isAppInstalled(view.getContext(), "com.tencent.mm")) {
                ToastHelper.getInstance().showToast(view.getContext(), view.getContext().getString(R.string.wechat_not_install));
                return true;
            }
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                view.getContext().startActivity(intent);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return true;
        } else if (url.contains("wx.tenpay.com")) {
            // The Referer is read from shared preferences on every matching call.
            String Referer = SharedPrefsUtil.getInstance().getString(PrefKeys.REFERER, "");
            // 4.4.3/4.4.4 版本兼容Referer的问题
            if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
                // 兼容办法是使用html构造标签调起微信
                if (redirectPending) {
                    // Loads a one-line page whose script sets window.location to url, with the
                    // stored Referer as its base URL, instead of sending a Referer header as the
                    // other branch does.
                    view.loadDataWithBaseURL(Referer, "<script>window.location.href=\"" + url + "\";</script>", "text/html", "utf-8", null);
                    redirectPending = false;
                }
                // Posted on every tenpay call on these releases, even when redirectPending is
                // already false, so repeated calls queue repeated finishes.
                HandlerUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Finishes whatever activity is on top of ActivityStack when the 2000 ms
                        // delay ends, which need not be the one showing this WebView.
                        ActivityStack.getInstance().currentActivity().finish();
                    }
                }, 2000);
                // Returning false also lets the WebView carry on with its own load of url, besides
                // the script page loaded above.
                return false;
            } else {
                /* 适配微信的网页版微信支付 */
                if (redirectPending) {
                    Map<String, String> headers = new HashMap<>(1);
                    headers.put("Referer", Referer);
                    // The Referer goes as an explicit request header on the reload; the map's
                    // capacity of 1 fits that single entry.
                    view.loadUrl(url, headers);
                    //  关闭界面
                    HandlerUtils.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Unlike the 4.4.x branch, here the finish is scheduled only together
                            // with the one-time reload.
                            ActivityStack.getInstance().currentActivity().finish();
                        }
                    }, 2000);
                    redirectPending = false;
                }

            }
            // True cancels the original navigation; after the first tenpay call this cancel is all
            // that happens.
            return true;
        }else if(url.endsWith(".apk")){
            // Matches only URLs whose last characters are .apk, so a link such as file.apk?v=2
            // falls through to the default branch.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            view.getContext().startActivity(intent);
            return true;
        } else {
            // Other URLs keep WebViewClient's default handling, which lets the WebView load them.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onPageStarted(final WebView view, final String url, Bitmap bitmap) {
        // Repeats the override logic for a first page start that no override call preceded; this
        // callback returns nothing, so the page keeps loading while the intent is fired.
        if (!urlHandled) {
            urlHandled = true;
            if (url.startsWith("weixin:") || url.startsWith("alipayqr") || url.startsWith("alipays://")) {
                if (url.startsWith("weixin:") && !AppUtils.isAppInstalled(view.getContext(), "com.tencent.mm")) {
                    ToastHelper.getInstance().showToast(view.getContext(), view.getContext().getString(R.string.wechat_not_install));
                    return;
                }
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    view.getContext().startActivity(intent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else if (url.contains("wx.tenpay.com")) {
                String Referer = SharedPrefsUtil.getInstance().getString(PrefKeys.REFERER, "");
                // 4.4.3/4.4.4 版本兼容Referer的问题
                if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
                    // 兼容办法是使用html构造标签调起微信
                    if (redirectPending) {
                        view.loadDataWithBaseURL(Referer, "<script>window.location.href=\"" + url + "\";</script>", "text/html", "utf-8", null);
                        redirectPending = false;
                    }
                    // Posted on every pass through this branch, but the branch itself is reached
                    // at most once per instance because of urlHandled.
                    HandlerUtils.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ActivityStack.getInstance().currentActivity().finish();
                        }
                    }, 2000);
                } else {
                    /* 适配微信的网页版微信支付 */
                    if (redirectPending) {
                        Map<String, String> headers = new HashMap<>(1);
                        headers.put("Referer", Referer);
                        view.loadUrl(url, headers);
                        //  关闭界面
                        HandlerUtils.getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityStack.getInstance().currentActivity().finish();
                            }
                        }, 2000);
                        redirectPending = false;
                    }
                }
            }else if(url.endsWith(".apk")){
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                view.getContext().startActivity(intent);
            }
        }
        // Forwarded to the base class whichever branch ran.
        super.onPageStarted(view, url, bitmap);
    }


    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Every SSL error aborts the load; no path calls proceed.
        handler.cancel();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // On newer API levels this callback also reports failed subresources, so only a failed
        // main-frame request hides the whole container.
        if (request.isForMainFrame()) {
            hideParentView(view);
        }
    }

    /**
     * The WebView's direct parent must be a LinearLayout or null, or the cast throws
     * ClassCastException; subclasses can override this to hide something else on failure.
     */
    protected void hideParentView(WebView view) {
        final LinearLayout root = (LinearLayout) view.getParent();
        // A WebView with no parent is left as it is.
        if (root != null) {
            root.setVisibility(View.GONE);
        }
    }
}
