/*
 * Binds InviteCodeConfirmDialog's code field and confirm button from the root view and sends taps
 * on the button to onViewClicked, together with the tapped view. unbind clears both fields and the
 * listener, and it throws if called a second time.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class InviteCodeConfirmDialog_ViewBinding implements Unbinder {
    private InviteCodeConfirmDialog target;
    /**
     * Held only so unbind can remove the listener it set.
     */
    private View confirmView;

    public InviteCodeConfirmDialog_ViewBinding(final InviteCodeConfirmDialog inviteCodeConfirmDialog, View view) {
        this.target = inviteCodeConfirmDialog;
        // A missing id or a wrong view type makes these required lookups throw during
        // construction.
        inviteCodeConfirmDialog.invitecodeConfirmCode = Utils.findRequiredViewAsType(view, R.id.invitecode_confirm_code, "field 'invitecodeConfirmCode'", EditText.class);
        View confirm = Utils.findRequiredView(view, R.id.invitecode_confirm_btn, "field 'invitecodeConfirmBtn' and method 'onViewClicked'");
        inviteCodeConfirmDialog.invitecodeConfirmBtn = Utils.castView(confirm, R.id.invitecode_confirm_btn, "field 'invitecodeConfirmBtn'", Button.class);
        this.confirmView = confirm;
        // Debounces taps, then forwards the tapped view, whose id onViewClickedBody compares with
        // the confirm button's id.
        confirm.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                inviteCodeConfirmDialog.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        InviteCodeConfirmDialog inviteCodeConfirmDialog = this.target;
        // Nulling target marks the binding as cleared, so a repeated unbind reaches the exception
        // below.
        if (inviteCodeConfirmDialog != null) {
            this.target = null;
            inviteCodeConfirmDialog.invitecodeConfirmCode = null;
            inviteCodeConfirmDialog.invitecodeConfirmBtn = null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
