package com.comm.lib.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Number texts: amounts with up to two decimals, short counts, safe parsing and highlighting. */
public class NumberUtils {
    /** At most two decimals, without trailing zeros: 12.5, 100, 0.05. */
    public static String format(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String formatAmount(double value) {
        return format(value);
    }

    public static String formatMoney(String value) {
        try {
            return format(Double.parseDouble(value));
        } catch (Exception e) {
            return value == null ? "" : value;
        }
    }

    /** Counts from ten thousand on as 万 with one decimal: 12345 gives 1.2万. */
    public static String formatCount(String count) {
        try {
            double v = Double.parseDouble(count);
            if (Math.abs(v) >= 10000) {
                return BigDecimal.valueOf(v / 10000).setScale(1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万";
            }
            return format(v);
        } catch (Exception e) {
            return count == null ? "" : count;
        }
    }

    /** The int in the text, 0 for empty or non-numeric text. */
    public static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** The text in the highlight colour, as HTML for Html.fromHtml. */
    public static String highlight(String text) {
        return "<font color='#FF5A5A'>" + text + "</font>";
    }
}
