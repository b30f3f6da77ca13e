package com.meldatra.tmyl.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Scrolls a row of queued views across its width and starts over once the last one has passed.
 * Direction 1 runs left to right, 2 right to left.
 */
public class MarqueeView extends FrameLayout {
    public static final int LEFT_TO_RIGHT = 1;
    public static final int RIGHT_TO_LEFT = 2;

    private int speed = 5;
    private int direction = RIGHT_TO_LEFT;
    private int screenWidth;
    private int viewMargin;
    private float offset;
    private boolean scrolling;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) {
                return;
            }
            int content = rowWidth();
            int width = screenWidth > 0 ? screenWidth : getWidth();
            offset += speed / 5f;
            if (offset > width + content) {
                offset = 0;
            }
            float x = direction == LEFT_TO_RIGHT ? offset - content : width - offset;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setTranslationX(x);
            }
            postDelayed(this, 16);
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackground(new ColorDrawable(0xFF000000));
        }
    }

    private int rowWidth() {
        int content = 0;
        for (int i = 0; i < getChildCount(); i++) {
            content += getChildAt(i).getMeasuredWidth() + viewMargin;
        }
        return content;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), h);
        }
    }

    /** The queued views sit in one row from the left edge; scrolling moves the row as a whole. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int y = (bottom - top - child.getMeasuredHeight()) / 2;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + viewMargin;
        }
    }

    public void addViewInQueue(View view) {
        addView(view);
    }

    public void setScrollSpeed(int speed) {
        this.speed = speed;
    }

    public void setScrollDirection(int direction) {
        this.direction = direction;
    }

    public void setScreenWidth(int width) {
        this.screenWidth = width;
    }

    public void setViewMargin(int margin) {
        this.viewMargin = margin;
    }

    public void startScroll() {
        stopScroll();
        offset = 0;
        scrolling = true;
        post(step);
    }

    public void stopScroll() {
        scrolling = false;
        removeCallbacks(step);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }
}
