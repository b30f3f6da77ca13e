// Stand-in for a status-bar library's StatusBarUtil (com.ui.statusbar): colours the status bar.
package com.ui.statusbar;

import android.app.Activity;

public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
