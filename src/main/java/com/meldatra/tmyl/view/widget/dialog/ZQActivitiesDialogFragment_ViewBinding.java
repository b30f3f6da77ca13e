/*
 * Connects ZQActivitiesDialogFragment's three view fields to views found by id under the given
 * root, and clears them again on unbind.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;

public class ZQActivitiesDialogFragment_ViewBinding implements Unbinder {
    private ZQActivitiesDialogFragment target;
    /**
     * findRequiredViewAsType throws if the id is missing from the layout or the view has another
     * type.
     */
    public ZQActivitiesDialogFragment_ViewBinding(final ZQActivitiesDialogFragment target, final View source) {
        this.target = target;
        target.sendgiftTablayout = Utils.findRequiredViewAsType(source, R.id.sendgift_tablayout, "field 'sendgiftTablayout'", SlidingTabLayout2.class);
        target.sendgiftViewpager = Utils.findRequiredViewAsType(source, R.id.sendgift_viewpager, "field 'sendgiftViewpager'", ViewPager2.class);
        target.activityBgList = Utils.findRequiredViewAsType(source, R.id.activity_bg_list, "field 'activityBgList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        final ZQActivitiesDialogFragment target = this.target;
        // unbind works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sendgiftTablayout = null;
        target.sendgiftViewpager = null;
        target.activityBgList = null;
    }
}
