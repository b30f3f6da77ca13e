/*
 * Wires RankingActivity's three view fields to the layout, checking each one's type, and sends
 * taps on the back image to onViewClicked. unbind reverses this and may be called only once.
 */
package com.meldatra.tmyl.view.activity.mine;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;

public class RankingActivity_ViewBinding implements Unbinder {
    private RankingActivity target;
    /**
     * Kept only so unbind can remove the back image's click listener.
     */
    private View viewRankingBack;

    public RankingActivity_ViewBinding(final RankingActivity rankingActivity, View view) {
        this.target = rankingActivity;
        // Fetched as a plain View before the cast so the same view can carry the listener. The
        // message names both the field and the method for a missing-id error.
        View rankingBackView = Utils.findRequiredView(view, R.id.ranking_back, "field 'rankingBack' and method 'onViewClicked'");
        rankingActivity.rankingBack = Utils.castView(rankingBackView, R.id.ranking_back, "field 'rankingBack'", ImageView.class);
        this.viewRankingBack = rankingBackView;
        rankingBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                rankingActivity.onViewClicked();
            }
        });
        rankingActivity.rankingTablelayout = Utils.findRequiredViewAsType(view, R.id.ranking_tablelayout, "field 'rankingTablelayout'", TabLayout.class);
        rankingActivity.rankingViewpager = Utils.findRequiredViewAsType(view, R.id.ranking_viewpager, "field 'rankingViewpager'", BanSlideViewPager.class);
    }

    @Override
    public final void unbind() {
        RankingActivity rankingActivity = this.target;
        // Because target is cleared just below, a second unbind throws here rather than touching
        // fields again.
        if (rankingActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        rankingActivity.rankingBack = null;
        rankingActivity.rankingTablelayout = null;
        rankingActivity.rankingViewpager = null;
        // Removing the listener drops the anonymous class, which captures rankingActivity, so the
        // view stops referencing the activity.
        this.viewRankingBack.setOnClickListener(null);
        this.viewRankingBack = null;
    }
}
