/*
 * Wires RealnameAuthActivity to its layout: the constructor looks up the name field, ID field,
 * agreement checkbox and confirm button by id in the given view and assigns them to the activity's
 * fields. A click on the confirm button goes through DebouncingOnClickListener to onViewClicked.
 * unbind clears those fields and the click listener and may be called only once.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class RealnameAuthActivity_ViewBinding implements Unbinder {
    private RealnameAuthActivity target;
    private View confirmView;

    public RealnameAuthActivity_ViewBinding(final RealnameAuthActivity realnameAuthActivity, View view) {
        this.target = realnameAuthActivity;
        // Each required lookup fails if the id is missing or the view has another type; the quoted
        // text names the field in that error.
        realnameAuthActivity.idcardauthName = Utils.findRequiredViewAsType(view, R.id.idcardauth_name, "field 'idcardauthName'", EditText.class);
        realnameAuthActivity.idcardauthNumber = Utils.findRequiredViewAsType(view, R.id.idcardauth_number, "field 'idcardauthNumber'", EditText.class);
        realnameAuthActivity.idcardauthAgreement = Utils.findRequiredViewAsType(view, R.id.idcardauth_agreement, "field 'idcardauthAgreement'", CheckBox.class);
        // Kept in a field so unbind can remove its click listener later.
        View confirm = Utils.findRequiredView(view, R.id.idcardauth_confirm, "method 'onViewClicked'");
        this.confirmView = confirm;
        confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                realnameAuthActivity.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, which is reported with IllegalStateException.
        RealnameAuthActivity realnameAuthActivity = this.target;
        if (realnameAuthActivity != null) {
            this.target = null;
            realnameAuthActivity.idcardauthName = null;
            realnameAuthActivity.idcardauthNumber = null;
            realnameAuthActivity.idcardauthAgreement = null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
