package com.comm.lib.util;

import com.google.android.material.tabs.TabLayout;

/** The common tab style: the indicator as wide as the tab text, no ripple. */
public class TabLayoutUtil {
    public static void setup(TabLayout tabLayout) {
        tabLayout.setTabIndicatorFullWidth(false);
        tabLayout.setTabRippleColor(null);
    }

    public static void applyStyle(TabLayout tabLayout) {
        setup(tabLayout);
    }

    public static void adjustTabLayout(TabLayout tabLayout) {
        setup(tabLayout);
    }
}
