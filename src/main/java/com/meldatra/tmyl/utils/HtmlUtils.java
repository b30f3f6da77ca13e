package com.meldatra.tmyl.utils;

import android.text.Html;
import android.text.Spanned;

public class HtmlUtils {

    public static Spanned parseHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
