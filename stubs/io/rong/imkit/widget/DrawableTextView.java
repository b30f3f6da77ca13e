// Stand-in for the RongCloud IM kit: text view with compound drawables.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableTextView extends AppCompatTextView {
    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the compound drawable at position 0 left, 1 top, 2 right or 3 bottom. */
    public void setDrawable(int position, android.graphics.drawable.Drawable drawable) {
        android.graphics.drawable.Drawable[] d = getCompoundDrawablesRelative();
        d[position] = drawable;
        setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], d[2], d[3]);
    }
}
