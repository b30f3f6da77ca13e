// Stand-in for a view-injection library (com.lib.inject.core); hands on to ButterKnife.
package com.lib.inject.core;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public final class ViewInjector {
    private ViewInjector() {
    }

    public static void inject(Fragment fragment) {
        ButterKnife.bind(fragment, fragment.requireView());
    }
}
