package com.meldatra.tmyl.hybrid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Routing entry points used by the verify aspects; the routes themselves live in HybridRouter. */
public class HybridHelper {

    public static void openUrl(Context context, String title, String url, boolean isActionbarEnable, boolean isFloat) {
        HybridRouter.openWebPage(context, title, url, isActionbarEnable, isFloat);
    }

    public static void openUrl(Context context, String title, String url, boolean isActionbarEnable) {
        HybridRouter.openWebPage(context, title, url, isActionbarEnable, false);
    }

    /** Opens the certification center of the current UI version. */
    public static void openAuth(Context context) {
        context.startActivity(new Intent(context, HybridRouter.getCertificationCenterActivityClass()));
    }

    /** The real-name (face) verification page of the current UI version. */
    public static Class<? extends Activity> getAuthActivityClass() {
        return HybridRouter.getRealNameAuthActivityClass();
    }
}
