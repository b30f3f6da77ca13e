// Stand-in for overscroll-decor's OverScrollDecoratorHelper: the scroll view shows the platform's
// over-scroll effect at its ends.
package me.everything.android.ui.overscroll;

import android.view.View;
import android.widget.ScrollView;

public final class OverScrollDecoratorHelper {
    private OverScrollDecoratorHelper() {
    }

    public static void setUpOverScroll(ScrollView scrollView) {
        scrollView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
