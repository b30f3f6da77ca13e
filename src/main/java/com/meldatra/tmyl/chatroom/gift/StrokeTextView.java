/*
 * TextView that draws its text twice to get an outline. The first pass uses the stroke color, a
 * width of 5 and FILL_AND_STROKE. The second pass draws the fill color on top. Colors come from
 * the constructor arguments or from the StrokeTextView styleable attributes.
 */
package com.meldatra.tmyl.chatroom.gift;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.meldatra.tmyl.R;

import java.lang.reflect.Field;

/**
 * 可以设置描边的TextView
 */
@SuppressLint("AppCompatCustomView")
public class StrokeTextView extends TextView {

    TextPaint strokePaint;
    int strokeColor;
    int fillColor;
    private boolean strokeEnabled = true;
    public StrokeTextView(Context context,int strokeColor,int fillColor) {
        super(context);
        // This is the view's own text paint, so changing its width and style changes what
        // super.onDraw draws.
        strokePaint = getPaint();
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }
    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint = getPaint();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        // Index 0 is the fill color and index 1 is the stroke color, both defaulting to 0xFFFFFF.
        fillColor = ta.getColor(0,0xFFFFFF);
        strokeColor = ta.getColor(1,0xFFFFFF);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr,
                          int strokeColor, int fillColor) {
        super(context, attrs, defStyleAttr);
        strokePaint = getPaint();
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if ( strokeEnabled ) {
            // The stroke pass; the paint is then reset to width 0 for the fill pass below.
            setTextColorUseReflection(strokeColor);
            strokePaint.setStrokeWidth(5);
            strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            super.onDraw(canvas);
            setTextColorUseReflection(fillColor);
            strokePaint.setStrokeWidth(0);
            strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        // This runs in either case: as the fill pass when stroking is on, or as a plain draw when
        // it is off.
        super.onDraw(canvas);
    }
    private void setTextColorUseReflection(int color) {
        Field textColorField;
        try {
            // This writes TextView's current-color field directly instead of calling setTextColor,
            // so onDraw uses the new color without the view being invalidated again.
            textColorField = TextView.class.getDeclaredField("mCurTextColor");
            textColorField.setAccessible(true);
            textColorField.set(this, color); // 改变字体颜色
            textColorField.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // The paint color is set even when the reflection fails and only the stack trace is
        // printed.
        strokePaint.setColor(color); // 更改画笔颜色

    }
}
