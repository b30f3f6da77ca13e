/*
 * Draws rings that grow from the centre while a mic seat is active, using a frame loop that drives
 * itself. setRunning(true) stamps lastSpeakTime and seeds the first ring. Each onDraw then draws
 * every ring, grows it by speed, drops rings past maxRadius and calls addRipple, which adds a new
 * ring once the newest is density pixels out. Spawning stops keepAliveTime ms after the last
 * setRunning call, and the rings already drawn then grow out and vanish. maxRadius is set in
 * onMeasure, so drawing relies on measuring having run.
 */
package com.meldatra.tmyl.view.widget.chatroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;

import java.util.ArrayList;
import java.util.List;

public class MicSeatRippleView extends View {
    private int color;
    /**
     * Pixels added to each ring's radius per drawn frame.
     */
    private float speed;
    private Paint paint;
    /**
     * Spacing between spawned rings, read as dp from the attributes and held in pixels after init.
     */
    private int density;
    private boolean filled;
    private boolean fading;
    public List<Circle> circles;
    private float maxRadius;
    private float width;
    private float height;
    private Context mContext;
    public boolean speaking = false;
    public long lastSpeakTime;
    public long keepAliveTime = 3000;
    /**
     * Radius in pixels at which every ring starts, and also the zero point of the fade.
     */
    public int startOffset;

    public MicSeatRippleView(Context context) {
        this(context, null);
    }

    public MicSeatRippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicSeatRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index into the MicSeatRippleView styleable. The defaults are
        // blue, speed 1, spacing 10, outline rings, no fade and offset 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MicSeatRippleView);
        color = typedArray.getColor(
                0,
                Color.BLUE);
        speed = typedArray.getFloat(
                4,
                1);
        density = typedArray.getInt(
                1,
                10);
        filled = typedArray.getBoolean(
                3,
                false);
        fading = typedArray.getBoolean(
                2,
                false);
        startOffset = (int) typedArray.getDimension(5, 0);
        typedArray.recycle();
        init();
    }

    private void init() {
        mContext = getContext();
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(ScreenUtil.dp2px(mContext, 1));
        if (filled) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        circles = new ArrayList<>();
        // init runs once, so from here on density is in pixels, and any later change to it must
        // also be in pixels.
        density = ScreenUtil.dp2px(mContext, density);
        setBackgroundColor(Color.TRANSPARENT);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRipples(canvas);
    }

    private void drawRipples(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < circles.size(); i++) {
            Circle ripple = circles.get(i);
            //如果扩散超过边界，则移除
            if (ripple.radius > maxRadius) {
                circles.remove(i);
                continue;
            }
            //画出一个扩散圆
            paint.setAlpha(ripple.alpha);
            // The stroke width is taken off the radius so the stroke's outer edge stays inside
            // maxRadius.
            canvas.drawCircle(
                    width / 2,
                    height / 2,
                    ripple.radius - paint.getStrokeWidth(),
                    paint);
            //如果是渐变效果，则计算不透明度
            if (fading) {
                // Alpha falls linearly from 255 at startOffset to 0 at maxRadius: with offset 0
                // and maxRadius 100, a ring at radius 50 gets 127. It is set after drawing, so it
                // shows on the next frame.
                ripple.alpha = (int) (255 - ((ripple.radius - startOffset) / (maxRadius - startOffset)) * 255);
            }
            //计算半径大小
            ripple.radius += speed;
        }
        //如果动画没停止，则添加下一个水波纹
        if (speaking) {
            addRipple();
        }
        // Requesting another frame from inside onDraw keeps the loop running for as long as the
        // view is drawn, even with no rings.
        invalidate();
        canvas.restore();
    }


    private void addRipple() {
        long now = System.currentTimeMillis();
        // After keepAliveTime ms from the last speech (lastSpeakTime), spawning stops. A
        // keepAliveTime of 0 or less disables this.
        if (keepAliveTime > 0 && now - lastSpeakTime > keepAliveTime) {
            speaking = false;
            return;
        }
        if (circles.size() > 0) {
            //最后一个水波纹扩散了一个间距后再添加新的
            if (circles.get(circles.size() - 1).radius - startOffset== density) {
                circles.add(new Circle(startOffset, 255));
            }
        } else {
            circles.add(new Circle(startOffset, 255));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // Rings stop at half the shorter side, so a 200 × 120 view gives 60.
        maxRadius = Math.min(width, height) / 2;
        setMeasuredDimension((int) width, (int) height);
    }

    public void setRunning(boolean running) {
        // Calling this with true again refreshes lastSpeakTime, which extends spawning by another
        // keepAliveTime.
        this.speaking = running;
        if (keepAliveTime > 0) {
            lastSpeakTime = System.currentTimeMillis();
        }
        // A ring is seeded only when none are left; otherwise addRipple spaces out the next one.
        if (running && circles.size() == 0) {
            circles.add(new Circle(startOffset, 255));
        }
    }

    /**
     * One ring: its current radius in pixels and its alpha from 0 to 255.
     */
    public class Circle {
        float radius;
        int alpha;

        Circle(int radius, int alpha) {
            this.radius = radius;
            this.alpha = alpha;
        }

        /** A new, opaque circle. */
        public Circle(int radius) {
            this(radius, 255);
        }
    }
}
