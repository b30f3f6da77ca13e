package com.meldatra.tmyl.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * IMEI / MEID of the SIM slots. Without the phone-state permission, or on Android 10 and later
 * where apps may not read them, the answer is "".
 */
public class ImeiInfoUtil {

    public static String getImei(Context context) {
        return imei(context, 0);
    }

    public static String getImei2(Context context) {
        return imei(context, 1);
    }

    public static String getImei3(Context context) {
        return imei(context, 2);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMeid(Context context) {
        try {
            TelephonyManager tm = manager(context);
            if (tm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String meid = tm.getMeid();
                return meid == null ? "" : meid;
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String imei(Context context, int slot) {
        try {
            TelephonyManager tm = manager(context);
            if (tm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String imei = tm.getImei(slot);
                return imei == null ? "" : imei;
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    private static TelephonyManager manager(Context context) {
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
