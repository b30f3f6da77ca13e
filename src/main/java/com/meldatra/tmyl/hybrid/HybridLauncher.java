package com.meldatra.tmyl.hybrid;

import android.app.Activity;

/** Leaves a login/verify page for the main screen, or for phone binding where that is still due. */
public class HybridLauncher {

    public static void open(Activity activity) {
        HybridRouter.finishToMainOrBind(activity);
    }
}
