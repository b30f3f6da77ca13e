/*
 * Connects a RuleDescriptionDialog to its layout. Three views go into the dialog's fields, and the
 * close icon, which is both a field and a click target, gets a debounced listener forwarding to
 * onViewClicked. unbind clears all of this once and throws if called again.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RuleDescriptionDialog_ViewBinding implements Unbinder {

    private RuleDescriptionDialog target;
    private View dialogUserinfoCloseClickView;

    public RuleDescriptionDialog_ViewBinding(final RuleDescriptionDialog dialog, View source) {
        this.target = dialog;
        dialog.dialogUserinfoTitle = Utils.findRequiredViewAsType(source, R.id.dialog_userinfo_title, "field 'dialogUserinfoTitle'", BTextView.class);
        // One lookup serves both roles, so the description names both. castView then checks that
        // the view is an ImageView.
        View closeView = Utils.findRequiredView(source, R.id.dialog_userinfo_close, "field 'dialogUserinfoClose' and method 'onViewClicked'");
        dialog.dialogUserinfoClose = Utils.castView(closeView, R.id.dialog_userinfo_close, "field 'dialogUserinfoClose'", ImageView.class);

        this.dialogUserinfoCloseClickView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });
        // Required like the others; a layout without the desc id makes construction throw.
        dialog.desc2 = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc2'", TextView.class);
    }

    @Override
    public void unbind() {
        RuleDescriptionDialog ruleDescriptionDialog = this.target;
        if (ruleDescriptionDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        ruleDescriptionDialog.dialogUserinfoTitle = null;
        ruleDescriptionDialog.dialogUserinfoClose = null;
        ruleDescriptionDialog.desc2 = null;
        // The binding's own reference is used because the dialog's field was nulled just above.
        this.dialogUserinfoCloseClickView.setOnClickListener(null);
        this.dialogUserinfoCloseClickView = null;
    }
}
