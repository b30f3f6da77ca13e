/*
 * Draws two filled, concentric circles whose radii swell out and back as a repeating pulse. init
 * builds both circles and an AnimatorSet that drives their radius through getRadius and setRadius.
 * Every onDraw paints the current radii and asks for the next frame. The set is never started
 * here: callers start the public animator and keep lastSpeakTime current. The end listener
 * restarts the set for as long as speaking holds and keepAliveTime has not run out.
 */
package com.meldatra.tmyl.view.widget.chatroom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Keep;

import com.meldatra.tmyl.R;

import java.util.ArrayList;
import java.util.List;

public class RoomManagerRippleView extends View {
    private Context context;
    private List<Circle> circles;
    private int firstColor;
    private int secondColor;
    private long duration;
    private float width;
    private float height;
    private int startRadius;
    private int maxRadius;
    public AnimatorSet animator;
    /**
     * Starts true, so only the keep-alive check or a caller can end the loop.
     */
    public boolean speaking =  true;
    /**
     * Stays 0 until a caller sets it; with keepAliveTime 3000, the loop then stops at the first
     * onAnimationEnd.
     */
    public long lastSpeakTime;
    public long keepAliveTime = 3000;

    public RoomManagerRippleView(Context context) {
        this(context, null);
    }

    public RoomManagerRippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomManagerRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index into the RoomManagerRippleView styleable. startRadius and
        // maxRadius both default to 0, which leaves both circles with no range to grow through.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoomManagerRippleView);
        firstColor = typedArray.getColor(1, Color.BLUE);
        secondColor = typedArray.getColor(3, Color.argb(60, 0, 0, 255));
        duration = typedArray.getInt(0, 1000);
        startRadius = (int) typedArray.getDimension(4, 0);
        maxRadius = (int) typedArray.getDimension(2, 0);
        typedArray.recycle();
        init();
    }

    private void init() {
        this.context = getContext();
        circles = new ArrayList<>();

        // The inner circle grows half the span. With startRadius 20 and maxRadius 61, integer
        // division gives mid 20, so the inner circle runs 20 to 40 while the outer runs 20 to 61.
        int mid = (maxRadius - startRadius) / 2;

        Paint paint1 = new Paint();
        paint1.setColor(firstColor);
        paint1.setStyle(Paint.Style.FILL);
        paint1.setAntiAlias(true);
        Circle circle1 = new Circle(startRadius, startRadius+mid, paint1);
        circles.add(circle1);

        Paint paint2 = new Paint();
        paint2.setColor(secondColor);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        // Added second, so it is drawn over the inner circle; its default colour has alpha 60,
        // which lets the inner circle show through.
        Circle circle2 = new Circle(startRadius, maxRadius, paint2);
        circles.add(circle2);

        setBackgroundColor(Color.TRANSPARENT);

        // ofInt finds the radius property by name through reflection, which is why Circle's
        // accessors carry @Keep.
        final ObjectAnimator animator1 = ObjectAnimator.ofInt(circle1, "radius",
                circle1.startRadius, circle1.maxRadius);
        // A factor of 6 makes the inner circle leap out quickly and then settle slowly.
        animator1.setInterpolator(new DecelerateInterpolator(6));
        // The inner circle goes out in 0.75 × duration and back in the same time. With duration
        // 1000 it finishes at 1500 ms and then rests until the outer circle ends at 2000 ms.
        animator1.setDuration((int)(duration * 0.75));
        animator1.setRepeatCount(1);
        animator1.setRepeatMode(ValueAnimator.REVERSE);

        final ObjectAnimator animator2 = ObjectAnimator.ofInt(circle2, "radius",
                circle2.startRadius, circle2.maxRadius);
        animator2.setInterpolator(new DecelerateInterpolator(1));
        animator2.setDuration(duration);
        animator2.setRepeatCount(1);
        animator2.setRepeatMode(ValueAnimator.REVERSE);

        animator = new AnimatorSet();
        animator.playTogether(animator1, animator2);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The set ends when the longer animator finishes, after 2 × duration. It restarts
                // only while speaking and within keepAliveTime ms of lastSpeakTime.
                long nowTime = System.currentTimeMillis();
                if(keepAliveTime >0 && nowTime - lastSpeakTime > keepAliveTime){
                    speaking = false;
                    return;
                }
                if(speaking) {
                    // Restarting the same set replays both animators from their start radii.
                    animator.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircles(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size sets only the centre point; circle sizes come from the attributes, not
        // from the bounds.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension((int) width, (int) height);
    }

    private void drawCircles(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < circles.size(); i++) {
            Circle circle = circles.get(i);
            canvas.drawCircle(width / 2, height / 2,
                   circle.radius, circle.paint);
        }
        // setRadius does not invalidate, so this per-frame request is what makes radius changes
        // appear.
        invalidate();
        canvas.restore();
    }

    /**
     * Holds one circle's radius range, its current radius and its own paint.
     */
    public class Circle {
        int startRadius;
        int maxRadius;
        int radius;
        Paint paint;

        Circle(int startRadius, int maxRadius, Paint paint) {
            this.startRadius = startRadius;
            this.maxRadius = maxRadius;
            this.radius = startRadius;
            this.paint = paint;
        }

        @Keep
        public int getRadius() {
            return radius;
        }

        @Keep
        public void setRadius(int radius) {
            this.radius = radius;
        }
    }
}
