// Stand-in for the RongCloud call kit: small helpers and call-screen flags.
package io.rong.callkit.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CallKitUtils {
    public static boolean callConnected;
    public static boolean shouldShowFloat;
    private static final int MAX_NAME = 10;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Cuts a name to ten characters and marks the cut with "...". */
    public static String textRestrict(String text) {
        if (text == null || text.length() <= MAX_NAME) {
            return text;
        }
        return text.substring(0, MAX_NAME) + "...";
    }
}
