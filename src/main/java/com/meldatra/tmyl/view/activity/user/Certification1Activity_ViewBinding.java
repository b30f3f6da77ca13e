/*
 * Attaches the certification screen's two buttons to its onClick through debounced listeners, and
 * detaches them again on unbind. The constructor needs a source view that contains both ids.
 * Unbind works once.
 */
package com.meldatra.tmyl.view.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class Certification1Activity_ViewBinding implements Unbinder {
    private Certification1Activity target;

    private View authNowView;
    private View switchAccountView;

    public Certification1Activity_ViewBinding(final Certification1Activity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing, and the text names the bound method for
        // that error.
        authNowView = Utils.findRequiredView(source, R.id.auth_now, "method 'onClick'");
        // The debouncing listener drops a second tap that lands before the first is handled, so a
        // fast double tap runs onClick once.
        authNowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        switchAccountView = Utils.findRequiredView(source, R.id.switch_account, "method 'onClick'");
        switchAccountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target marks bindings as already released, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it alive.
        authNowView.setOnClickListener(null);
        authNowView = null;
        switchAccountView.setOnClickListener(null);
        switchAccountView = null;

    }
}
