/*
 * Attaches TeenageModeDialog's content text and its two action texts from the inflated layout and
 * detaches them on unbind. The content view is only looked up. The enter and know views also get
 * debouncing listeners forwarding to onViewClicked, and the binder keeps its own references to
 * those two so unbind can clear their listeners. unbind must not be called twice.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class TeenageModeDialog_ViewBinding implements Unbinder {
    private TeenageModeDialog target;

    private View dialogTeenagemodeEnterView;

    private View dialogTeenagemodeKnowView;

    public TeenageModeDialog_ViewBinding(TeenageModeDialog target, View source) {
        this.target = target;

        View view;
        // This throws if dialog_teenagemode_content is missing from source or is not a TextView.
        target.dialogTeenagemodeContent = Utils.findRequiredViewAsType(source, R.id.dialog_teenagemode_content, "field 'dialogTeenagemodeContent'", TextView.class);
        // The view is fetched untyped first, so the same object can both be cast into the field
        // and have its listener attached.
        view = Utils.findRequiredView(source, R.id.dialog_teenagemode_enter, "field 'dialogTeenagemodeEnter' and method 'onViewClicked'");
        target.dialogTeenagemodeEnter = Utils.castView(view, R.id.dialog_teenagemode_enter, "field 'dialogTeenagemodeEnter'", TextView.class);
        dialogTeenagemodeEnterView = view;
        // The debouncing wrapper suppresses repeated quick taps, so a double tap does not start
        // TeenagerModeControlActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_teenagemode_know, "field 'dialogTeenagemodeKnow' and method 'onViewClicked'");
        target.dialogTeenagemodeKnow = Utils.castView(view, R.id.dialog_teenagemode_know, "field 'dialogTeenagemodeKnow'", TextView.class);
        dialogTeenagemodeKnowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TeenageModeDialog target = this.target;
        // A null target means unbind already ran, so this call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogTeenagemodeContent = null;
        target.dialogTeenagemodeEnter = null;
        target.dialogTeenagemodeKnow = null;

        // The dialog's fields are nulled first. The listeners, which captured the dialog, are then
        // removed so the views no longer refer to it.
        dialogTeenagemodeEnterView.setOnClickListener(null);
        dialogTeenagemodeEnterView = null;
        dialogTeenagemodeKnowView.setOnClickListener(null);
        dialogTeenagemodeKnowView = null;
    }
}
