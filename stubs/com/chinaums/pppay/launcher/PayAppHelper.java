// Stand-in for the chinaums payment SDK: the UnionPay app it hands QR payments to (not
// installed on this machine unless the package is present).
package com.chinaums.pppay.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class PayAppHelper {
    static final String PACKAGE = "com.unionpay";

    public static boolean isAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launch(Context context, String tn) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("upwallet://native/pay?tn=" + Uri.encode(tn)))
                .setPackage(PACKAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String buildResult(String message, String orderId, String extra) {
        JSONObject json = new JSONObject();
        try {
            json.put("errMsg", message);
            json.putOpt("orderId", orderId);
            json.putOpt("extra", extra);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
