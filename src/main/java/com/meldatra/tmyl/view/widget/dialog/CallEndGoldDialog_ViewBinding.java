/*
 * Binds the views of a CallEndGoldDialog. The constructor looks up the count and confirm TextViews
 * in the given root view, stores them in the dialog's fields, and routes debounced clicks on
 * confirm to the dialog's onViewClicked. unbind reverses this by clearing the fields and the
 * listener, and it may be called only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class CallEndGoldDialog_ViewBinding implements Unbinder {
    private CallEndGoldDialog target;
    /**
     * Kept so unbind can detach the click listener from the same view it was set on, after the
     * dialog's field has been nulled.
     */
    private View confirmView;

    public CallEndGoldDialog_ViewBinding(final CallEndGoldDialog callEndGoldDialog, View view) {
        this.target = callEndGoldDialog;
        callEndGoldDialog.callendgoldCount = Utils.findRequiredViewAsType(view, R.id.callendgold_count, "field 'callendgoldCount'", TextView.class);
        View confirm = Utils.findRequiredView(view, R.id.callendgold_confirm, "field 'callendgoldConfirm' and method 'onViewClicked'");
        callEndGoldDialog.callendgoldConfirm = Utils.castView(confirm, R.id.callendgold_confirm, "field 'callendgoldConfirm'", TextView.class);
        this.confirmView = confirm;
        confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                callEndGoldDialog.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CallEndGoldDialog callEndGoldDialog = this.target;
        if (callEndGoldDialog == null) {
            // A second unbind finds target already null and fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        callEndGoldDialog.callendgoldCount = null;
        callEndGoldDialog.callendgoldConfirm = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
