/*
 * Butter Knife binding that looks up the list and refresh views in the inflated layout, assigns
 * them to the activity's @BindView fields, and clears them again on unbind.
 */
package com.meldatra.tmyl.view.activity.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class FamilyRecruitActivity_ViewBinding implements Unbinder {
    private FamilyRecruitActivity target;

    public FamilyRecruitActivity_ViewBinding(FamilyRecruitActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.familyrecruitList = Utils.findRequiredViewAsType(source, R.id.familyrecruit_list, "field 'familyrecruitList'", RecyclerView.class);
        target.familyrecruitRefresh = Utils.findRequiredViewAsType(source, R.id.familyrecruit_refresh, "field 'familyrecruitRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FamilyRecruitActivity target = this.target;
        // Unbinding works only once, and a second call throws because target was already set to
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.familyrecruitList = null;
        target.familyrecruitRefresh = null;
    }
}
