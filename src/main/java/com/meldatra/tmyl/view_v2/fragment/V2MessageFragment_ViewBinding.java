/*
 * Connects V2MessageFragment's title and customer-phone fields to the inflated layout and routes
 * debounced taps on the phone view to onViewClicked. unbind clears both fields and the listener. A
 * second unbind throws because the fragment reference is already null.
 */
package com.meldatra.tmyl.view_v2.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class V2MessageFragment_ViewBinding implements Unbinder {
    private V2MessageFragment fragment;
    /**
     * Kept only so unbind can detach its listener.
     */
    private View customPhoneView;

    public V2MessageFragment_ViewBinding(final V2MessageFragment target, View source) {
        this.fragment = target;
        target.messagercTitle = Utils.findRequiredViewAsType(source, R.id.messagerc_title, "field 'messagercTitle'", TextView.class);
        // A missing id or wrong view type fails here at bind time, and the error message names the
        // field and method involved.
        View view = Utils.findRequiredView(source, R.id.messagerc_customphone, "field 'messagercCustomphone' and method 'onViewClicked'");
        target.messagercCustomphone = Utils.castView(view, R.id.messagerc_customphone, "field 'messagercCustomphone'", TextView.class);
        this.customPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public final void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override public final void unbind() {
        V2MessageFragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        target.messagercTitle = null;
        target.messagercCustomphone = null;

        customPhoneView.setOnClickListener(null);
        customPhoneView = null;
    }
}
