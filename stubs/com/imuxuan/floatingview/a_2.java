// Stand-in for FloatingView under its obfuscated name (aqy = get, a = customView,
// g = layoutParams, O = attach, aqz = getView, P = detach): one view floated over the content of
// the activity it is attached to.
package com.imuxuan.floatingview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private View view;
    private ViewGroup.LayoutParams params;

    private a_2() {
    }

    public static a_2 aqy() {
        return INSTANCE;
    }

    public a_2 a(View view) {
        this.view = view;
        return this;
    }

    public a_2 g(ViewGroup.LayoutParams params) {
        this.params = params;
        return this;
    }

    public a_2 O(Activity activity) {
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            FrameLayout content = activity.findViewById(android.R.id.content);
            content.addView(view, params != null ? params : new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    public View aqz() {
        return view;
    }

    public a_2 P(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (view != null && view.getParent() == content) {
            content.removeView(view);
        }
        view = null;
        return this;
    }
}
