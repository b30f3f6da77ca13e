// Stand-in for a status-bar library's StatusBarHelper (com.immersion.bar): init() draws the activity under a transparent status bar, as the
// ImmersionBar stand-in (com.b.a.h_2) does.
package com.immersion.bar;

import android.app.Activity;

import com.b.a.h_2;

public final class StatusBarHelper {
    private final Activity activity;

    private StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(activity);
    }

    public void init() {
        h_2.E(activity).init();
    }
}
