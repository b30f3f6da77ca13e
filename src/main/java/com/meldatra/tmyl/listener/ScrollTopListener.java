package com.meldatra.tmyl.listener;

import android.view.View;

/** A double tap (two clicks within 300 ms) asks for a scroll back to the top. */
public abstract class ScrollTopListener implements View.OnClickListener {

    private static final long DOUBLE_TAP = 300;
    private long lastClick;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClick < DOUBLE_TAP) {
            lastClick = 0;
            scrollToTop();
        } else {
            lastClick = now;
        }
    }

    public abstract void scrollToTop();
}
