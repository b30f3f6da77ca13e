/*
 * Binds the invite fragment's RecyclerView and SmartRefreshLayout by id. Construction fails if
 * either view is missing or of another class. unbind nulls both fields, and calling it a second
 * time throws IllegalStateException.
 */
package com.meldatra.tmyl.view.fragment.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class InviteUser2FamilyFragment_ViewBinding implements Unbinder {
    private InviteUser2FamilyFragment target;

    public InviteUser2FamilyFragment_ViewBinding(InviteUser2FamilyFragment target, View source) {
        this.target = target;
        target.inviteuser2familyList = Utils.findRequiredViewAsType(source, R.id.inviteuser2family_list, "field 'inviteuser2familyList'", RecyclerView.class);
        target.inviteuser2familyRefresh = Utils.findRequiredViewAsType(source, R.id.inviteuser2family_refresh, "field 'inviteuser2familyRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        InviteUser2FamilyFragment target = this.target;
        // A null target means the bindings were already cleared, since the constructor stores the
        // fragment it was given.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.inviteuser2familyList = null;
        target.inviteuser2familyRefresh = null;
    }
}
