package com.meldatra.tmyl.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsoluteLayout;

/** An AbsoluteLayout as tall as it is wide. */
public class SquareAbsoluteLayout extends AbsoluteLayout {

    public SquareAbsoluteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
