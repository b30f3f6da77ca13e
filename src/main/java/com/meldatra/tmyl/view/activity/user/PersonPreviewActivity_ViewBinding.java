/*
 * Connects PersonPreviewActivity's annotated fields to views found under the given root and routes
 * taps on the error text to its onClick. The constructor fills the four fields and installs the
 * one listener. unbind clears them and the listener, and may be called only once.
 */
package com.meldatra.tmyl.view.activity.user;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.ninegrid.preview.HackyViewPager;

public class PersonPreviewActivity_ViewBinding implements Unbinder {
    private PersonPreviewActivity target;

    private View viewPersonpreviewError;

    public PersonPreviewActivity_ViewBinding(final PersonPreviewActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: a missing id or a wrong view type fails here, and the quoted text
        // names the field in that error.
        target.personpreviewViewpager = Utils.findRequiredViewAsType(source, R.id.personpreview_viewpager, "field 'personpreviewViewpager'", HackyViewPager.class);
        target.personpreviewRootView = Utils.findRequiredViewAsType(source, R.id.personpreview_rootView, "field 'personpreviewRootView'", RelativeLayout.class);
        target.personpreviewLoading = Utils.findRequiredViewAsType(source, R.id.personpreview_loading, "field 'personpreviewLoading'", ProgressBar.class);
        // The error text is both a field and a click target, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.personpreview_error, "field 'personpreviewError' and method 'onClick'");
        target.personpreviewError = Utils.castView(view, R.id.personpreview_error, "field 'personpreviewError'", TextView.class);
        viewPersonpreviewError = view;
        // Butterknife's debouncing listener drops a second tap that arrives while the first is
        // still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public final void unbind() {
        PersonPreviewActivity target = this.target;
        // A second unbind fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.personpreviewViewpager = null;
        target.personpreviewRootView = null;
        target.personpreviewLoading = null;
        target.personpreviewError = null;

        // The listener comes off the kept view so the view no longer calls into the activity.
        viewPersonpreviewError.setOnClickListener(null);
        viewPersonpreviewError = null;
    }
}
