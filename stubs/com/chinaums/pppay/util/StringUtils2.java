// Stand-in for the chinaums payment SDK: string helpers, current environment, confirm dialog.
package com.chinaums.pppay.util;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import com.chinaums.pppay.AppSettings;

public class StringUtils2 {
    public static String currentEnv = AppSettings.Environment.TEST;

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static void showConfirmDialog(Context context, String message, String confirm, int gravity, float textSize,
                                         boolean cancelable, final OnConfirmListener listener) {
        TextView text = new TextView(context);
        text.setText(message);
        text.setGravity(gravity);
        text.setTextSize(textSize);
        new AlertDialog.Builder(context)
                .setView(text)
                .setCancelable(cancelable)
                .setPositiveButton(confirm, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onConfirm();
                })
                .show();
    }
}
