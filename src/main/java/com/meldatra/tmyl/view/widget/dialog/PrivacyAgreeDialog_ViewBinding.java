/*
 * Connects a PrivacyAgreeDialog to its layout. The content text view goes into the dialog's field.
 * The agree and decline views have no fields and only get click listeners that forward to
 * onViewClicked. Both views are kept here so unbind can detach the listeners; unbind also clears
 * the field and throws when called a second time.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class PrivacyAgreeDialog_ViewBinding implements Unbinder {
    private PrivacyAgreeDialog target;

    private View agreeYesView;
    private View agreeNoView;

    public PrivacyAgreeDialog_ViewBinding(final PrivacyAgreeDialog target, View source) {
        this.target = target;

        // Throws IllegalStateException naming this field if the layout lacks the id, which aborts
        // the dialog's initView before formatContent runs.
        target.dialogPermissionContent = Utils.findRequiredViewAsType(source, R.id.dialog_permission_content, "field 'dialogPermissionContent'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.dialog_permission_agree_yes, "method 'onViewClicked'");
        this.agreeYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The dialog tells yes from no by the id of the clicked view.
                target.onViewClicked(view);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.dialog_permission_agree_no, "method 'onViewClicked'");
        this.agreeNoView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        PrivacyAgreeDialog privacyAgreeDialog = this.target;
        if (privacyAgreeDialog == null) {
            // target is null only after a previous unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        privacyAgreeDialog.dialogPermissionContent = null;

        // Each listener captures the dialog; clearing them means the views stop referencing it.
        this.agreeYesView.setOnClickListener(null);
        this.agreeYesView = null;
        this.agreeNoView.setOnClickListener(null);
        this.agreeNoView = null;
    }
}
