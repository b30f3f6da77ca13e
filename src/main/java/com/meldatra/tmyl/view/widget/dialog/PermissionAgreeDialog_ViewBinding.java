/*
 * Wires three action views of a PermissionAgreeDialog (privacy, agree and decline) to its
 * onViewClicked through debouncing listeners. None of these views is stored on the dialog itself.
 * The views are kept here so unbind can clear their listeners, and unbind throws if the binding
 * has already been released.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class PermissionAgreeDialog_ViewBinding implements Unbinder {
    private PermissionAgreeDialog target;
    /**
     * These three references are held only so unbind can detach the listeners; nothing else in
     * this binding needs releasing.
     */
    private View privacyView;
    private View agreeYesView;
    private View agreeNoView;

    public PermissionAgreeDialog_ViewBinding(final PermissionAgreeDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the inflated layout, so all three ids must
        // exist.
        view = Utils.findRequiredView(source, R.id.dialog_permission_privacy, "method 'onViewClicked'");
        privacyView = view;
        // All three listeners forward to the same handler, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_permission_agree_yes, "method 'onViewClicked'");
        agreeYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_permission_agree_no, "method 'onViewClicked'");
        agreeNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // No dialog fields were bound, so checking and nulling target is enough before the
        // listeners are removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        privacyView.setOnClickListener(null);
        privacyView = null;
        agreeYesView.setOnClickListener(null);
        agreeYesView = null;
        agreeNoView.setOnClickListener(null);
        agreeNoView = null;
    }
}
