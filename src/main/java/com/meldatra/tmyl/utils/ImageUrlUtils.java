package com.meldatra.tmyl.utils;

import android.text.TextUtils;

/** Image links of messages: empty becomes "", a scheme-less "//host/…" link gets https. */
public class ImageUrlUtils {

    public static String resolveUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url.startsWith("//") ? "https:" + url : url;
    }

    public static String formatUrl(String url) {
        return resolveUrl(url);
    }
}
