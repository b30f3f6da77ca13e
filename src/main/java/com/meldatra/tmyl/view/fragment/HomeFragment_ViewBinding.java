/*
 * ButterKnife binder for HomeFragment. The constructor looks up each @BindView id in the inflated
 * layout and assigns the typed views to the fragment's fields. For every @OnClick id it attaches a
 * debouncing listener that forwards to onViewClicked. Each view with a listener is also kept in a
 * field here, so unbind can detach the listeners and null both sets of references; unbind may run
 * only once per binder.
 */
package com.meldatra.tmyl.view.fragment;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Kept only so unbind can clear this view's listener; the fragment holds its own typed
     * reference.
     */
    private View homeSearch;

    private View homeAnychat;

    private View homeOnekeyHi;

    private View homeDailyAward;

    /**
     * home_onekey_money and home_sex_filter have click handling but no fragment field, so this
     * binder holds the only references to them.
     */
    private View onekeyMoney;

    private View homeSexFilter;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // A required lookup throws an exception naming the field when the id is missing from the
        // layout, so a broken id fails at binding time instead of showing up later as a null.
        target.homeTablelayout = Utils.findRequiredViewAsType(source, R.id.home_tablelayout, "field 'homeTablelayout'", TabLayout.class);
        View view = Utils.findRequiredView(source, R.id.home_search, "field 'homeSearch' and method 'onViewClicked'");
        target.homeSearch = Utils.castView(view, R.id.home_search, "field 'homeSearch'", LinearLayout.class);
        homeSearch = view;
        // The debouncing listener ignores further clicks on bound views until the current click
        // has been handled, so a double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeTopview = Utils.findRequiredViewAsType(source, R.id.home_topview, "field 'homeTopview'", LinearLayout.class);
        target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", BanSlideViewPager.class);
        view = Utils.findRequiredView(source, R.id.home_anychat, "field 'homeAnychat' and method 'onViewClicked'");
        target.homeAnychat = Utils.castView(view, R.id.home_anychat, "field 'homeAnychat'", TextView.class);
        homeAnychat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_onekey_hi, "field 'homeOnekeyHi' and method 'onViewClicked'");
        target.homeOnekeyHi = Utils.castView(view, R.id.home_onekey_hi, "field 'homeOnekeyHi'", ImageView.class);
        homeOnekeyHi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_daily_award, "field 'homeDailyAward' and method 'onViewClicked'");
        target.homeDailyAward = Utils.castView(view, R.id.home_daily_award, "field 'homeDailyAward'", ImageView.class);
        homeDailyAward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        onekeyMoney = Utils.findRequiredView(source, R.id.home_onekey_money, "method 'onViewClicked'");
        onekeyMoney.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        homeSexFilter = Utils.findRequiredView(source, R.id.home_sex_filter, "method 'onViewClicked'");
        homeSexFilter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind call throws instead of passing silently; target is set to null straight
        // after, which is what makes this check hold.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeTablelayout = null;
        target.homeSearch = null;
        target.homeTopview = null;
        target.homeViewpager = null;
        target.homeAnychat = null;
        target.homeOnekeyHi = null;
        target.homeDailyAward = null;

        // Removing each listener drops the view's hold on the anonymous listener, which refers to
        // the fragment.
        this.homeSearch.setOnClickListener(null);
        this.homeSearch = null;
        this.homeAnychat.setOnClickListener(null);
        this.homeAnychat = null;
        this.homeOnekeyHi.setOnClickListener(null);
        this.homeOnekeyHi = null;
        this.homeDailyAward.setOnClickListener(null);
        this.homeDailyAward = null;
        this.onekeyMoney.setOnClickListener(null);
        this.onekeyMoney = null;
        this.homeSexFilter.setOnClickListener(null);
        this.homeSexFilter = null;
    }
}
