package com.meldatra.tmyl.view.activity.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class FamilyMemberActivity_ViewBinding implements Unbinder {
    private FamilyMemberActivity target;

    public FamilyMemberActivity_ViewBinding(FamilyMemberActivity target, View source) {
        this.target = target;
        target.familymemberList = Utils.findRequiredViewAsType(source, R.id.familymember_list, "field 'familymemberList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FamilyMemberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.familymemberList = null;
    }
}
