/*
 * Binds the title, content, checkbox and two button views of a CheckBoxPromptDialog into its
 * fields from the given root view. Debounced clicks on both buttons are forwarded to onViewClicked
 * with the clicked view. unbind, allowed once, nulls all five fields and detaches both listeners.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class CheckBoxPromptDialog_ViewBinding implements Unbinder {
    private CheckBoxPromptDialog target;
    /**
     * Held so unbind can clear the listeners on the exact views they were set on.
     */
    private View btn1View;
    private View btn2View;

    public CheckBoxPromptDialog_ViewBinding(final CheckBoxPromptDialog checkBoxPromptDialog, View view) {
        this.target = checkBoxPromptDialog;
        // Every lookup is required: a view missing from the layout, or of another type, stops
        // binding with an error naming the field.
        checkBoxPromptDialog.dialogCbpTitle = Utils.findRequiredViewAsType(view, R.id.dialog_cbp_title, "field 'dialogCbpTitle'", TextView.class);
        checkBoxPromptDialog.dialogCbpContent = Utils.findRequiredViewAsType(view, R.id.dialog_cbp_content, "field 'dialogCbpContent'", TextView.class);
        checkBoxPromptDialog.dialogCbpCb = Utils.findRequiredViewAsType(view, R.id.dialog_cbp_cb, "field 'dialogCbpCb'", CheckBox.class);
        View view1 = Utils.findRequiredView(view, R.id.dialog_cbp_btn1, "field 'dialogCbpBtn1' and method 'onViewClicked'");
        checkBoxPromptDialog.dialogCbpBtn1 = Utils.castView(view1, R.id.dialog_cbp_btn1, "field 'dialogCbpBtn1'", TextView.class);
        this.btn1View = view1;
        // Both buttons share one handler, and the dialog tells them apart by the view's id.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                checkBoxPromptDialog.onViewClicked(view);
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.dialog_cbp_btn2, "field 'dialogCbpBtn2' and method 'onViewClicked'");
        checkBoxPromptDialog.dialogCbpBtn2 = Utils.castView(view2, R.id.dialog_cbp_btn2, "field 'dialogCbpBtn2'", TextView.class);
        this.btn2View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                checkBoxPromptDialog.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        CheckBoxPromptDialog checkBoxPromptDialog = this.target;
        if (checkBoxPromptDialog == null) {
            // Calling unbind twice fails here, since the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        checkBoxPromptDialog.dialogCbpTitle = null;
        checkBoxPromptDialog.dialogCbpContent = null;
        checkBoxPromptDialog.dialogCbpCb = null;
        checkBoxPromptDialog.dialogCbpBtn1 = null;
        checkBoxPromptDialog.dialogCbpBtn2 = null;
        // The listeners are removed after the fields are cleared, using the views kept in this
        // binding rather than the dialog's fields.
        this.btn1View.setOnClickListener(null);
        this.btn1View = null;
        this.btn2View.setOnClickListener(null);
        this.btn2View = null;
    }
}
