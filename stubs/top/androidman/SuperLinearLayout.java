// Stand-in for SuperButton's SuperLinearLayout (top.androidman): a LinearLayout whose background colour is set in code.
package top.androidman;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SuperLinearLayout extends LinearLayout {
    public SuperLinearLayout(Context context) {
        super(context);
    }

    public SuperLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
