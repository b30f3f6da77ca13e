package com.comm.lib.util;

import android.icu.text.Transliterator;

import java.util.regex.Pattern;

/** Text helpers: shortening, highlighting, character checks, bank card numbers and index letters. */
public class StringUtil {
    /** The text cut to max characters with "…" when it is longer. */
    public static String textRestrict(String text, int max) {
        if (text == null) {
            return "";
        }
        return text.length() > max ? text.substring(0, max) + "…" : text;
    }

    public static String formatNumber(String text) {
        return NumberUtils.highlight(text);
    }

    public static boolean containsDigit(String text) {
        return Pattern.compile("\\d").matcher(text).find();
    }

    public static boolean containsDigits(String text) {
        return containsDigit(text);
    }

    public static boolean containsChinese(String text) {
        return Pattern.compile("[\\u4e00-\\u9fa5]").matcher(text).find();
    }

    /** A bank card number: 12 to 19 digits passing the Luhn check. */
    public static boolean isValidCardNo(String card) {
        if (!card.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        boolean dbl = false;
        for (int i = card.length() - 1; i >= 0; i--) {
            int d = card.charAt(i) - '0';
            if (dbl) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            dbl = !dbl;
        }
        return sum % 10 == 0;
    }

    public static boolean isBankCardValid(String card) {
        return isValidCardNo(card);
    }

    /** The upper-case first letter of the name (of its pinyin for Chinese), or "#". */
    public static String getNameWord(String name) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        String first = name.substring(0, 1);
        try {
            first = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(first);
        } catch (Throwable ignored) {
            // no transliteration here; the raw character is used
        }
        char c = first.isEmpty() ? '#' : Character.toUpperCase(first.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
