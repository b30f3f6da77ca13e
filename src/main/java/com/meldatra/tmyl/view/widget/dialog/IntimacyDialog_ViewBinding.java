/*
 * Connects IntimacyDialog's eight bound fields to views found under the given root and routes taps
 * on the button to IntimacyDialog.onClick. The constructor keeps the button view so that unbind
 * can later remove its listener. unbind clears every field and may be called only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class IntimacyDialog_ViewBinding implements Unbinder {
    private IntimacyDialog target;
    /**
     * Kept only so unbind can detach the click listener from the same view.
     */
    private View iknowView;

    public IntimacyDialog_ViewBinding(final IntimacyDialog intimacyDialog, View view) {
        this.target = intimacyDialog;
        // Each required lookup throws if the id is missing or the view has another type; the
        // string names the field for that error message.
        intimacyDialog.intimacyTitle = Utils.findRequiredViewAsType(view, R.id.intimacy_title, "field 'intimacyTitle'", TextView.class);
        intimacyDialog.intimacySkill = Utils.findRequiredViewAsType(view, R.id.intimacy_skill, "field 'intimacySkill'", TextView.class);
        intimacyDialog.intimacyPermission = Utils.findRequiredViewAsType(view, R.id.intimacy_permission, "field 'intimacyPermission'", RecyclerView.class);
        // The button is found once as a plain View and then cast to BTextView for the field; the
        // same view object gets the listener.
        View iknow = Utils.findRequiredView(view, R.id.intimacy_iknow, "field 'intimacyIknow' and method 'onClick'");
        intimacyDialog.intimacyIknow = Utils.castView(iknow, R.id.intimacy_iknow, "field 'intimacyIknow'", BTextView.class);
        this.iknowView = iknow;
        // ButterKnife's DebouncingOnClickListener ignores further taps until it re-enables itself
        // on the main thread, so two quick taps reach onClick once. The SingleClick advice then
        // applies its own interval on top.
        iknow.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                intimacyDialog.onClick();
            }
        });
        intimacyDialog.dialogIntimacyHead1 = Utils.findRequiredViewAsType(view, R.id.dialog_intimacy_head1, "field 'dialogIntimacyHead1'", ImageView.class);
        intimacyDialog.dialogIntimacyHead2 = Utils.findRequiredViewAsType(view, R.id.dialog_intimacy_head2, "field 'dialogIntimacyHead2'", ImageView.class);
        intimacyDialog.intimacySkillTitle = Utils.findRequiredViewAsType(view, R.id.intimacy_skill_title, "field 'intimacySkillTitle'", BTextView.class);
        intimacyDialog.intimacyPermissionTitle = Utils.findRequiredViewAsType(view, R.id.intimacy_permission_title, "field 'intimacyPermissionTitle'", BTextView.class);
    }

    @Override
    public void unbind() {
        IntimacyDialog intimacyDialog = this.target;
        // target doubles as the bound flag: it is nulled first, so a second unbind finds null and
        // throws.
        if (intimacyDialog != null) {
            this.target = null;
            intimacyDialog.intimacyTitle = null;
            intimacyDialog.intimacySkill = null;
            intimacyDialog.intimacyPermission = null;
            intimacyDialog.intimacyIknow = null;
            intimacyDialog.dialogIntimacyHead1 = null;
            intimacyDialog.dialogIntimacyHead2 = null;
            intimacyDialog.intimacySkillTitle = null;
            intimacyDialog.intimacyPermissionTitle = null;
            // Removing the listener drops its reference to the dialog, so the button no longer
            // keeps the dialog reachable.
            this.iknowView.setOnClickListener(null);
            this.iknowView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
