// Stand-in for FloatingView's FloatingMagnetView (com.imuxuan.floatingview): a frame whose click
// calls dealClickEvent(), which a subclass overrides.
package com.imuxuan.floatingview;

import android.content.Context;
import android.widget.FrameLayout;

public class FloatingMagnetView extends FrameLayout {
    public FloatingMagnetView(Context context) {
        super(context);
        setOnClickListener(v -> dealClickEvent());
    }

    protected void dealClickEvent() {
    }
}
