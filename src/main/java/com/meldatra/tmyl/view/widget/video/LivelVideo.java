package com.meldatra.tmyl.view.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame a live room's video views are placed in. */
public class LivelVideo extends FrameLayout {

    public LivelVideo(Context context) {
        super(context);
    }

    public LivelVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
