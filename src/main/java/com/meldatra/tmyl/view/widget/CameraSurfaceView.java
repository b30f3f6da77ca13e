package com.meldatra.tmyl.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The resizable surface a camera preview draws on. */
public class CameraSurfaceView extends ResizeAbleSurfaceView {

    public CameraSurfaceView(Context context) {
        super(context);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
