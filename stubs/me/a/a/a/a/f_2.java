// Stand-in for overscroll-decor's OverScrollDecoratorHelper under its obfuscated name
// (b = setUpOverScroll).
package me.a.a.a.a;

import android.widget.ScrollView;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public final class f_2 {
    private f_2() {
    }

    public static void b(ScrollView scrollView) {
        OverScrollDecoratorHelper.setUpOverScroll(scrollView);
    }
}
