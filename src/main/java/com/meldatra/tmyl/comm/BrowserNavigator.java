package com.meldatra.tmyl.comm;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

/** Before a page of the app's web host loads: the signed-in user's token goes in as a cookie. */
public class BrowserNavigator {

    public static void prepareLoad(Context context, String url) {
        if (TextUtils.isEmpty(url) || !UserManager.getInstance().isLogin()) {
            return;
        }
        String token = UserManager.getInstance().getUser().getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        CookieManager cookies = CookieManager.getInstance();
        cookies.setAcceptCookie(true);
        cookies.setCookie(url, "token=" + token);
        cookies.setCookie(url, "uid=" + UserManager.getInstance().getUser().getId());
        cookies.flush();
    }
}
