/*
 * Connects the dialog's close image, description text and action button fields to views in its
 * content. Taps on the close image and the button are routed to onViewClicked. The constructor
 * does all of this, and any missing id or mismatched view type throws. unbind nulls the fields and
 * detaches both listeners and is valid only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class WithDrawAuthenticationDialog_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null means the bindings are already cleared.
     */
    private WithDrawAuthenticationDialog target;
    private View viewDialogCommonClose;
    private View viewDialogCommonBtn;

    public WithDrawAuthenticationDialog_ViewBinding(WithDrawAuthenticationDialog withDrawAuthenticationDialog, View view) {
        this.target = withDrawAuthenticationDialog;
        // Found as a plain View, cast to ImageView for the field, and the uncast view kept so its
        // listener can be removed later.
        View dialogCommonClose = Utils.findRequiredView(view, R.id.dialog_common_close, "field 'dialogCommonClose' and method 'onViewClicked'");
        withDrawAuthenticationDialog.dialogCommonClose = Utils.castView(dialogCommonClose, R.id.dialog_common_close, "field 'dialogCommonClose'", ImageView.class);
        this.viewDialogCommonClose = dialogCommonClose;
        // ButterKnife's debouncing listener screens rapid taps before the dialog's own interval
        // check.
        dialogCommonClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                withDrawAuthenticationDialog.onViewClicked(view);
            }
        });
        // Bound only as a field; the dialog changes its text through setDialogCommonDes.
        withDrawAuthenticationDialog.dialogCommonDes = Utils.findRequiredViewAsType(view, R.id.dialog_common_des, "field 'dialogCommonDes'", TextView.class);
        View dialogCommonBtn = Utils.findRequiredView(view, R.id.dialog_common_btn, "field 'dialogCommonBtn' and method 'onViewClicked'");
        withDrawAuthenticationDialog.dialogCommonBtn = Utils.castView(dialogCommonBtn, R.id.dialog_common_btn, "field 'dialogCommonBtn'", TextView.class);
        this.viewDialogCommonBtn = dialogCommonBtn;
        // Both listeners call the same handler, which tells them apart by view id.
        dialogCommonBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                withDrawAuthenticationDialog.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        WithDrawAuthenticationDialog withDrawAuthenticationDialog = this.target;
        if (withDrawAuthenticationDialog != null) {
            // Clearing target first sends a second unbind to the exception below.
            this.target = null;
            withDrawAuthenticationDialog.dialogCommonClose = null;
            withDrawAuthenticationDialog.dialogCommonDes = null;
            withDrawAuthenticationDialog.dialogCommonBtn = null;
            // Listeners are detached so the views no longer call into a dialog whose fields are
            // now null.
            this.viewDialogCommonClose.setOnClickListener(null);
            this.viewDialogCommonClose = null;
            this.viewDialogCommonBtn.setOnClickListener(null);
            this.viewDialogCommonBtn = null;
            return;
        }
        // Repeated unbind is rejected with an exception.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
