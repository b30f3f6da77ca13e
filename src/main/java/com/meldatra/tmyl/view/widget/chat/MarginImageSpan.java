/*
 * Draws an image span with extra space to its left and right, and centres the image vertically on
 * the text line; getSize widens the span by both margins and draw shifts the image right by the
 * left margin.
 */
package com.meldatra.tmyl.view.widget.chat;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * <pre>
 *     desc   : 带margin ImageSpan
 * </pre>
 */
public class MarginImageSpan extends ImageSpan {

    private final int leftMargin;
    private final int rightMargin;

    public MarginImageSpan(Drawable b, int leftMargin, int rightMargin) {
        super(b);
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;

    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        canvas.save();
        // The line's vertical centre is y plus half of ascent plus descent, using integer
        // division; e.g. y=40, ascent=-30, descent=8 gives 29, so a drawable whose bottom is 20 is
        // drawn from 19.
        canvas.translate(x + leftMargin, (fm.descent + y + y + fm.ascent) / 2 - b.getBounds().bottom / 2);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The span's width is the image width plus both margins, e.g. 60 + 0 + 10 = 70 for the
        // tags built in TagTextView.
        return super.getSize(paint, text, start, end, fm) + leftMargin + rightMargin;
    }
}
