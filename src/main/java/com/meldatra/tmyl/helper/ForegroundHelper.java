package com.meldatra.tmyl.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks whether any activity of the app is started (foreground) and which one was resumed last.
 * SApplication registers it.
 */
public class ForegroundHelper implements Application.ActivityLifecycleCallbacks {

    private static final ForegroundHelper INSTANCE = new ForegroundHelper();

    public boolean foreground;
    private int started;
    private Activity topActivity;

    public static ForegroundHelper getInstance() {
        return INSTANCE;
    }

    public boolean isForeground() {
        return foreground;
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        foreground = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0) {
            started--;
        }
        foreground = started > 0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (topActivity == activity) {
            topActivity = null;
        }
    }
}
