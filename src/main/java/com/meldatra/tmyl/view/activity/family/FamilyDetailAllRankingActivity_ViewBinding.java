/*
 * Binds FamilyDetailAllRankingActivity's tab group, pager and two radio buttons by resource id.
 * The constructor throws if any of these views is missing or of the wrong class. unbind nulls them
 * again and may run only once, and none of these views has a listener to detach.
 */
package com.meldatra.tmyl.view.activity.family;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class FamilyDetailAllRankingActivity_ViewBinding implements Unbinder {
    private FamilyDetailAllRankingActivity target;

    /**
     * All four views are required, so a layout missing one of them fails here rather than causing
     * a null field later.
     */
    public FamilyDetailAllRankingActivity_ViewBinding(FamilyDetailAllRankingActivity target, View source) {
        this.target = target;

        target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
        target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager2'", ViewPager2.class);
        target.rbGongxian = Utils.findRequiredViewAsType(source, R.id.rb_gongxian, "field 'rbGongxian'", RadioButton.class);
        target.rbFriend = Utils.findRequiredViewAsType(source, R.id.rb_friend, "field 'rbFriend'", RadioButton.class);
    }

    /**
     * The radio group's listener is set by the activity, not here, so unbind only clears fields.
     */
    @Override
    public void unbind() {
        FamilyDetailAllRankingActivity target = this.target;
        // A null target means the bindings were already cleared, and a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rgTab = null;
        target.viewpager2 = null;
        target.rbGongxian = null;
        target.rbFriend = null;


    }
}
