package com.meldatra.tmyl.util;

import java.util.Locale;

public class TimeFormatter {

    /** Seconds as m:ss, e.g. 75 → "1:15". */
    public static String format(long seconds) {
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
