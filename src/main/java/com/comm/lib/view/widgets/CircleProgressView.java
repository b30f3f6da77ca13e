package com.comm.lib.view.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/** A ring filled clockwise from the top in a colour gradient, animated to full. */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int[] colors = {0xFFFF5A5A, 0xFFFF5A5A};
    private float progress;
    private ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgressColor(int[] colors) {
        this.colors = colors.length == 1 ? new int[]{colors[0], colors[0]} : colors;
        invalidate();
    }

    /** Fills the ring from startPercent to 100 over durationMs milliseconds. */
    public void setProgress(int durationMs, int startPercent) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(startPercent, 100);
        animator.setDuration(durationMs);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                progress = (Float) a.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        paint.setShader(new SweepGradient(getWidth() / 2f, getHeight() / 2f, colors, null));
        canvas.save();
        canvas.rotate(-90, getWidth() / 2f, getHeight() / 2f);
        canvas.drawArc(rect, 0, 360 * progress / 100, false, paint);
        canvas.restore();
    }
}
