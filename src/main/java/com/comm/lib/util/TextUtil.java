package com.comm.lib.util;

/** Highlighted text for Html.fromHtml. */
public class TextUtil extends StringUtil {
    public static String format(String text) {
        return NumberUtils.highlight(text);
    }
}
