// Stand-in for RoundKornerLayout's RoundKornerLinearLayout: a LinearLayout whose content is clipped to rounded
// corners.
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundKornerLinearLayout extends LinearLayout {
    private final Corners corners = new Corners();

    public RoundKornerLinearLayout(Context context) {
        super(context);
    }

    public RoundKornerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(float radius, CornerType cornerType) {
        corners.set(radius, cornerType);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        corners.clip(canvas, getWidth(), getHeight());
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
