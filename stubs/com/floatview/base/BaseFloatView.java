// Stand-in for a floating-view library's BaseFloatView (com.floatview.base): a frame whose click
// calls onMatchClick().
package com.floatview.base;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseFloatView extends FrameLayout {
    public BaseFloatView(Context context) {
        super(context);
        setOnClickListener(v -> onMatchClick());
    }

    public abstract void onMatchClick();
}
