// Stand-in for SuperButton's SuperRelativeLayout (top.androidman): a RelativeLayout whose background colour is set in code.
package top.androidman;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SuperRelativeLayout extends RelativeLayout {
    public SuperRelativeLayout(Context context) {
        super(context);
    }

    public SuperRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNormalColor(int color) {
        Shapes.setNormalColor(this, color);
    }

    public void setLeftTopCorner(float radius) {
        Shapes.setCorner(this, 0, radius);
    }

    public void setRightTopCorner(float radius) {
        Shapes.setCorner(this, 1, radius);
    }
}
