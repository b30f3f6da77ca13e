// Stand-in for the chinaums payment SDK: toasts and the loading dialog.
package com.chinaums.pppay.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

public class DialogUtils {
    private static LoadingDialog current;

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Changes the text of the loading dialog on screen. */
    public static void updateProgress(Context context, int messageId, String progress) {
        if (current != null) {
            current.setMessage(context.getString(messageId) + progress);
        }
    }

    public static class LoadingDialog extends ProgressDialog {
        public LoadingDialog(Context context, String message, boolean cancelable) {
            super(context);
            setMessage(message);
            setCancelable(cancelable);
        }

        @Override
        public void show() {
            current = this;
            super.show();
        }

        @Override
        public void dismiss() {
            if (current == this) {
                current = null;
            }
            super.dismiss();
        }
    }
}
