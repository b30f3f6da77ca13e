// Stand-in for SuperButton's SuperFrameLayout (top.androidman): a FrameLayout whose background colour is set in code.
package top.androidman;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperFrameLayout extends FrameLayout {
    public SuperFrameLayout(Context context) {
        super(context);
    }

    public SuperFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNormalColor(int color) {
        Shapes.setNormalColor(this, color);
    }

    /** Gradient background (orientation ordinal, start colour, end colour). */
    public void aj(int orientation, int start, int end) {
        Shapes.setGradient(this, orientation, start, end);
    }
}
