package com.meldatra.tmyl.view.widget.floatview;

import android.content.Context;

/** The one-key match float, started at once when asked to. */
public class OnekeyMatchView extends OnkeyMatchView {

    public OnekeyMatchView(Context context, boolean isStartMatch) {
        super(context);
        if (isStartMatch) {
            startMatch();
        }
    }
}
