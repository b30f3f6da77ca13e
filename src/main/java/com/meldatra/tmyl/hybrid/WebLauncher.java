package com.meldatra.tmyl.hybrid;

import android.content.Context;

/** Opens web pages: in the app's browser screens, or in the system browser. */
public class WebLauncher {

    public static void open(Context context, String title, String url, boolean isActionbarEnable, boolean isFloat) {
        HybridRouter.openWebPage(context, title, url, isActionbarEnable, isFloat);
    }

    /** A pay page (cashier url) in the app's full-screen browser. */
    public static void openPayPage(Context context, String title, String url, boolean isActionbarEnable) {
        HybridRouter.openWebPage(context, title, url, isActionbarEnable, false);
    }

    public static void openInBrowser(Context context, String url) {
        HybridRouter.openUri(context, url);
    }
}
