/*
 * Connects GenderWarningDialog to its inflated layout under ButterKnife's Unbinder contract. The
 * constructor finds three views by id, stores them in the dialog's package-visible fields and
 * gives the two buttons debouncing listeners that both forward to onViewClicked with the tapped
 * view. unbind reverses all of this, and it may run only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class GenderWarningDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind also uses it as the "still bound" flag.
     */
    private GenderWarningDialog target;

    /**
     * The buttons are kept so unbind can remove their listeners without looking the views up
     * again.
     */
    private View goonView;
    private View cancelView;

    public GenderWarningDialog_ViewBinding(final GenderWarningDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and
        // the quoted description goes into that error message.
        target.dialogGenderwarningContent = Utils.findRequiredViewAsType(source, R.id.dialog_genderwarning_content, "field 'dialogGenderwarningContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_genderwarning_goon, "field 'dialogGenderwarningGoon' and method 'onViewClicked'");
        target.dialogGenderwarningGoon = Utils.castView(view, R.id.dialog_genderwarning_goon, "field 'dialogGenderwarningGoon'", TextView.class);
        goonView = view;
        // The debouncing listener ignores a click that follows another too quickly, so a double
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so onViewClicked can branch on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_genderwarning_cancel, "field 'dialogGenderwarningCancel' and method 'onViewClicked'");
        target.dialogGenderwarningCancel = Utils.castView(view, R.id.dialog_genderwarning_cancel, "field 'dialogGenderwarningCancel'", BTextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GenderWarningDialog target = this.target;
        // A second unbind throws instead of silently nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogGenderwarningContent = null;
        target.dialogGenderwarningGoon = null;
        target.dialogGenderwarningCancel = null;

        // The anonymous listeners capture target, so removing them stops the button views from
        // holding on to the dialog.
        goonView.setOnClickListener(null);
        goonView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
