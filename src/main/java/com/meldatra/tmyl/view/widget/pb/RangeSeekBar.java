package com.meldatra.tmyl.view.widget.pb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/** A bar with two thumbs choosing a range [min, max] within [rangeMin, rangeMax]. */
public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float rangeMin = 0, rangeMax = 100;
    private float min = 0, max = 100;
    private boolean draggingMin;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
    }

    public void setRange(float rangeMin, float rangeMax) {
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        setValue(Math.max(min, rangeMin), Math.min(max, rangeMax));
    }

    public void setValue(float min, float max) {
        this.min = clamp(min);
        this.max = clamp(Math.max(max, min));
        invalidate();
        notifyChange(false);
    }

    public float getMinValue() {
        return min;
    }

    public float getMaxValue() {
        return max;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private float clamp(float v) {
        return Math.max(rangeMin, Math.min(rangeMax, v));
    }

    private float xOf(float value) {
        float width = getWidth() - 2 * radius;
        return radius + (rangeMax == rangeMin ? 0 : (value - rangeMin) / (rangeMax - rangeMin) * width);
    }

    private float valueOf(float x) {
        float width = getWidth() - 2 * radius;
        return clamp(rangeMin + (x - radius) / width * (rangeMax - rangeMin));
    }

    private void notifyChange(boolean fromUser) {
        if (listener != null) {
            listener.onRangeChanged(this, min, max, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (radius * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, cy, getWidth() - radius, cy, paint);
        paint.setColor(0xFFFF3988);
        canvas.drawLine(xOf(min), cy, xOf(max), cy, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(xOf(min), cy, radius, paint);
        canvas.drawCircle(xOf(max), cy, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(0xFFFF3988);
        canvas.drawCircle(xOf(min), cy, radius - 1, paint);
        canvas.drawCircle(xOf(max), cy, radius - 1, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(x - xOf(min)) < Math.abs(x - xOf(max)) || (min == max && x < xOf(min));
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
                float v = valueOf(x);
                if (draggingMin) {
                    min = Math.min(v, max);
                } else {
                    max = Math.max(v, min);
                }
                invalidate();
                notifyChange(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser);
    }
}
