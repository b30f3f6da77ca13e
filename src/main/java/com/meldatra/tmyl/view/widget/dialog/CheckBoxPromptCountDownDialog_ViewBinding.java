/*
 * Fills the content, checkbox and two button fields of a CheckBoxPromptCountDownDialog from its
 * root view. Debounced clicks on both buttons go to the dialog's onViewClicked along with the
 * clicked view, so the handler can tell the buttons apart by id. unbind nulls those fields,
 * detaches both listeners, and throws if called a second time.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class CheckBoxPromptCountDownDialog_ViewBinding implements Unbinder {
    private CheckBoxPromptCountDownDialog target;
    /**
     * The button views are held here, apart from the dialog's fields, so unbind can still remove
     * the listeners after the fields are nulled.
     */
    private View btn1View;
    private View btn2View;

    public CheckBoxPromptCountDownDialog_ViewBinding(final CheckBoxPromptCountDownDialog checkBoxPromptCountDownDialog, View view) {
        this.target = checkBoxPromptCountDownDialog;
        checkBoxPromptCountDownDialog.dialogCbpContent = Utils.findRequiredViewAsType(view, R.id.dialog_cbp_content, "field 'dialogCbpContent'", TextView.class);
        checkBoxPromptCountDownDialog.dialogCbpCb = Utils.findRequiredViewAsType(view, R.id.dialog_cbp_cb, "field 'dialogCbpCb'", CheckBox.class);
        // A missing or wrongly typed view makes the lookup fail at once, with a message naming the
        // field and the method.
        View view1 = Utils.findRequiredView(view, R.id.dialog_cbp_btn1, "field 'dialogCbpBtn1' and method 'onViewClicked'");
        checkBoxPromptCountDownDialog.dialogCbpBtn1 = Utils.castView(view1, R.id.dialog_cbp_btn1, "field 'dialogCbpBtn1'", TextView.class);
        this.btn1View = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                checkBoxPromptCountDownDialog.onViewClicked(view);
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.dialog_cbp_btn2, "field 'dialogCbpBtn2' and method 'onViewClicked'");
        checkBoxPromptCountDownDialog.dialogCbpBtn2 = Utils.castView(view2, R.id.dialog_cbp_btn2, "field 'dialogCbpBtn2'", TextView.class);
        this.btn2View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                checkBoxPromptCountDownDialog.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        CheckBoxPromptCountDownDialog checkBoxPromptCountDownDialog = this.target;
        // target doubles as the bound flag: null means the bindings were already cleared.
        if (checkBoxPromptCountDownDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        checkBoxPromptCountDownDialog.dialogCbpContent = null;
        checkBoxPromptCountDownDialog.dialogCbpCb = null;
        checkBoxPromptCountDownDialog.dialogCbpBtn1 = null;
        checkBoxPromptCountDownDialog.dialogCbpBtn2 = null;
        // Removing the listeners stops clicks on buttons that are still visible from reaching the
        // unbound dialog.
        this.btn1View.setOnClickListener(null);
        this.btn1View = null;
        this.btn2View.setOnClickListener(null);
        this.btn2View = null;
    }
}
