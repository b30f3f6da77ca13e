/*
 * Connects the dialog's view fields to views in the inflated layout by id, and wires the open and
 * close views to the dialog's onClick. It must be constructed with a source view that already
 * contains every id, because each lookup is a required find that fails when a view is missing or
 * has the wrong type. unbind reverses all of this and may run only once per binding.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class FamilyRecruitDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private FamilyRecruitDialog target;
    /**
     * The two click views are kept so unbind can remove their listeners.
     */
    private View openView;
    private View closeView;

    public FamilyRecruitDialog_ViewBinding(final FamilyRecruitDialog target, View source) {
        this.target = target;

        View view;
        target.dialogFamilyrecruitTitle = Utils.findRequiredViewAsType(source, R.id.dialog_familyrecruit_title, "field 'dialogFamilyrecruitTitle'", TextView.class);
        target.dialogFamilyrecruitAvatar = Utils.findRequiredViewAsType(source, R.id.dialog_familyrecruit_avatar, "field 'dialogFamilyrecruitAvatar'", ImageView.class);
        target.dialogFamilyrecruitName = Utils.findRequiredViewAsType(source, R.id.dialog_familyrecruit_name, "field 'dialogFamilyrecruitName'", BTextView.class);
        target.dialogFamilyrecruitUserinfo = Utils.findRequiredViewAsType(source, R.id.dialog_familyrecruit_userinfo, "field 'dialogFamilyrecruitUserinfo'", LinearLayout.class);
        target.dialogFamilyrecruitDesc = Utils.findRequiredViewAsType(source, R.id.dialog_familyrecruit_desc, "field 'dialogFamilyrecruitDesc'", TextView.class);
        target.dialogFamilyrecruitEmpty = Utils.findRequiredViewAsType(source, R.id.dialog_familyrecruit_empty, "field 'dialogFamilyrecruitEmpty'", TextView.class);
        target.dialogFamilyrecruitCoins = Utils.findRequiredViewAsType(source, R.id.dialog_familyrecruit_coins, "field 'dialogFamilyrecruitCoins'", TextView.class);
        target.dialogFamilyrecruitAward = Utils.findRequiredViewAsType(source, R.id.dialog_familyrecruit_award, "field 'dialogFamilyrecruitAward'", LinearLayout.class);
        target.dialogFamilyrecruitDesc2 = Utils.findRequiredViewAsType(source, R.id.dialog_familyrecruit_desc2, "field 'dialogFamilyrecruitDesc2'", TextView.class);
        // Open is both a field and a click target, so it is found once as a plain View, then cast
        // for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.dialog_familyrecruit_open, "field 'dialogFamilyrecruitOpen' and method 'onClick'");
        target.dialogFamilyrecruitOpen = Utils.castView(view, R.id.dialog_familyrecruit_open, "field 'dialogFamilyrecruitOpen'", ImageView.class);
        openView = view;
        // The debouncing listener drops quick repeat taps before they reach target.onClick, on top
        // of the dialog's own SingleClick annotation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        // Close is bound the same way as open, and both listeners go to the same onClick.
        view = Utils.findRequiredView(source, R.id.dialog_familyrecruit_close, "field 'dialogFamilyrecruitClose' and method 'onClick'");
        target.dialogFamilyrecruitClose = Utils.castView(view, R.id.dialog_familyrecruit_close, "field 'dialogFamilyrecruitClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
    }

    @Override
    public void unbind() {
        FamilyRecruitDialog target = this.target;
        // A second unbind throws instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so a repeated or re-entrant unbind
        // hits the check above.
        this.target = null;

        target.dialogFamilyrecruitTitle = null;
        target.dialogFamilyrecruitAvatar = null;
        target.dialogFamilyrecruitName = null;
        target.dialogFamilyrecruitUserinfo = null;
        target.dialogFamilyrecruitDesc = null;
        target.dialogFamilyrecruitEmpty = null;
        target.dialogFamilyrecruitCoins = null;
        target.dialogFamilyrecruitAward = null;
        target.dialogFamilyrecruitDesc2 = null;
        target.dialogFamilyrecruitOpen = null;
        target.dialogFamilyrecruitClose = null;

        // Removing the listeners drops the anonymous classes that hold the dialog, so the views no
        // longer keep it referenced.
        openView.setOnClickListener(null);
        openView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
