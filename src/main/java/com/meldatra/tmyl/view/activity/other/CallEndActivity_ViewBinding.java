/*
 * Binds the call-end screen's views into the activity's fields and routes clicks on the start view
 * to the activity's no-argument onViewClicked, so the clicked view is not passed on. unbind nulls
 * the fields and the listener so the activity no longer refers to the views.
 */
package com.meldatra.tmyl.view.activity.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class CallEndActivity_ViewBinding implements Unbinder {
    private CallEndActivity target;
    private View callendStartView;

    public CallEndActivity_ViewBinding(final CallEndActivity callEndActivity, View view) {
        this.target = callEndActivity;
        callEndActivity.callendTime = Utils.findRequiredViewAsType(view, R.id.callend_time, "field 'callendTime'", TextView.class);
        callEndActivity.callendAmount = Utils.findRequiredViewAsType(view, R.id.callend_amount, "field 'callendAmount'", TextView.class);
        callEndActivity.callendRedpkgLl = Utils.findRequiredViewAsType(view, R.id.callend_redpkg_ll, "field 'callendRedpkgLl'", LinearLayout.class);
        // The start view is looked up once, then used both as the typed callendStart field and as
        // the click target, so a missing id fails with a message naming both the field and the
        // method.
        View start = Utils.findRequiredView(view, R.id.callend_start, "field 'callendStart' and method 'onViewClicked'");
        callEndActivity.callendStart = Utils.castView(start, R.id.callend_start, "field 'callendStart'", TextView.class);
        this.callendStartView = start;
        start.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                callEndActivity.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CallEndActivity callEndActivity = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (callEndActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        callEndActivity.callendTime = null;
        callEndActivity.callendAmount = null;
        callEndActivity.callendRedpkgLl = null;
        callEndActivity.callendStart = null;
        this.callendStartView.setOnClickListener(null);
        this.callendStartView = null;
    }
}
