package com.meldatra.tmyl.utils;

import java.util.Calendar;

public class TimeUtils {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Whether time (ms) falls on today's local date. */
    public static boolean isSameDay(long time) {
        Calendar a = Calendar.getInstance();
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(time);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(long time) {
        return isSameDay(time);
    }
}
