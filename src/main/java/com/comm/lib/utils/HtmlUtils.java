package com.comm.lib.utils;

import com.comm.lib.util.NumberUtils;

/** Highlighted text for Html.fromHtml. */
public class HtmlUtils {
    public static String wrap(String text) {
        return NumberUtils.highlight(text);
    }
}
