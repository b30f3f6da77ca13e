// Stand-in for SuperButton's SuperConstraintLayout (top.androidman).
package top.androidman;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SuperConstraintLayout extends ConstraintLayout {
    public SuperConstraintLayout(Context context) {
        super(context);
    }

    public SuperConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
