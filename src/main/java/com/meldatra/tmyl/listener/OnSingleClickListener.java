package com.meldatra.tmyl.listener;

import android.view.View;

/** A click listener that drops a click coming within 500 ms of the previous one. */
public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final long INTERVAL = 500;
    private long lastClick;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClick >= INTERVAL) {
            lastClick = now;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
