// Stand-in for ImmersionBar (com.gyf.barlibrary): init() draws the activity under a transparent
// status bar, as the obfuscated ImmersionBar stand-in (com.b.a.h_2) does.
package com.gyf.barlibrary;

import android.app.Activity;

import com.b.a.h_2;

public final class ImmersionBar {
    private final Activity activity;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public void init() {
        h_2.E(activity).init();
    }
}
