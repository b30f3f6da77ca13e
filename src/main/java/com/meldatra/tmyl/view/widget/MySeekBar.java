package com.meldatra.tmyl.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

/**
 * A progress bar marked with the steps of a gradient: each step shows its value and unit below the
 * bar, and the marker drawable on steps not yet reached.
 */
public class MySeekBar extends AppCompatSeekBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long[] gradient;
    private String unit;
    private Drawable marker;

    public MySeekBar(Context context) {
        this(context, null);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setGradient(long[] gradient, String unit, int markerRes) {
        this.gradient = gradient;
        this.unit = unit;
        this.marker = ContextCompat.getDrawable(getContext(), markerRes);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (gradient == null || getMax() <= 0) {
            return;
        }
        int left = getPaddingLeft();
        int width = getWidth() - left - getPaddingRight();
        float cy = getHeight() / 2f;
        for (long step : gradient) {
            float x = left + width * (float) step / getMax();
            if (marker != null && getProgress() < step) {
                int half = marker.getIntrinsicWidth() > 0 ? marker.getIntrinsicWidth() / 2 : 8;
                marker.setBounds((int) x - half, (int) cy - half, (int) x + half, (int) cy + half);
                marker.draw(canvas);
            }
            canvas.drawText(step + unit, Math.min(Math.max(x, textPaint.getTextSize()), getWidth() - textPaint.getTextSize()),
                    getHeight() - textPaint.descent(), textPaint);
        }
    }
}
