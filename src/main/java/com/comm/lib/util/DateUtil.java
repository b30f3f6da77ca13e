package com.comm.lib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date texts in a pattern, ages from birthdays and mm:ss durations. */
public class DateUtil {
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatMillis(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** Full years from a yyyy-MM-dd birthday to today, as text; empty when it cannot be read. */
    public static String getAge(String birthday) {
        try {
            Calendar birth = Calendar.getInstance();
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthday));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return String.valueOf(Math.max(age, 0));
        } catch (ParseException e) {
            return "";
        }
    }

    /** A yyyy-MM-dd date as shown to the user: yyyy年MM月dd日. */
    public static String toDisplayDate(String date) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date);
            return format(d, "yyyy年MM月dd日");
        } catch (ParseException e) {
            return date;
        }
    }

    /** Seconds as mm:ss. */
    public static String formatDuration(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatSeconds(long seconds) {
        return formatDuration(seconds);
    }

    public static String formatTime(long seconds) {
        return formatDuration(seconds);
    }
}
