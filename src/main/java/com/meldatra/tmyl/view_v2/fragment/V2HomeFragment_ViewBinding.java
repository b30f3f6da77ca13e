/*
 * Binds V2HomeFragment's tab buttons, tab group, triangle marker and pager from the inflated view.
 * Each tab's clicks go through a debouncing listener to onViewClicked along with the clicked view.
 * unbind clears all fields and listeners, and it may run only once.
 */
package com.meldatra.tmyl.view_v2.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;

public class V2HomeFragment_ViewBinding implements Unbinder {
    private V2HomeFragment target;
    private View tabFateView;
    private View tabMeetView;
    private View tabMomentView;
    private View tabDatingView;

    /**
     * Each tab is found and then cast, so one view fills both the field and the click target; the
     * view is kept so that unbind can detach its listener.
     */
    public V2HomeFragment_ViewBinding(V2HomeFragment fragment, View source) {
        this.target = fragment;
        View view = Utils.findRequiredView(source, R.id.home_tab_fate, "field \'homeTabFate\' and method \'onViewClicked\'");
        fragment.homeTabFate = Utils.castView(view, R.id.home_tab_fate, "field \'homeTabFate\'", RadioButton.class);
        this.tabFateView = view;
        // Passing the clicked view lets onViewClicked tell the tabs apart by id, since all four
        // share one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });
        // Meet, moment and dating follow the same pattern, each reusing the local view variable
        // after the previous tab's view has been stored.
        view = Utils.findRequiredView(source, R.id.home_tab_meet, "field \'homeTabMeet\' and method \'onViewClicked\'");
        fragment.homeTabMeet = Utils.castView(view, R.id.home_tab_meet, "field \'homeTabMeet\'", RadioButton.class);
        this.tabMeetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_tab_moment, "field \'homeTabMoment\' and method \'onViewClicked\'");
        fragment.homeTabMoment = Utils.castView(view, R.id.home_tab_moment, "field \'homeTabMoment\'", RadioButton.class);
        this.tabMomentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_tab_dating, "field \'homeTabDating\' and method \'onViewClicked\'");
        fragment.homeTabDating = Utils.castView(view, R.id.home_tab_dating, "field \'homeTabDating\'", RadioButton.class);
        this.tabDatingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });
        // These three have no click handler, so each is looked up and typed in one step and no
        // view is kept for it.
        fragment.mainTabs = Utils.findRequiredViewAsType(source, R.id.main_tabs, "field \'mainTabs\'", RadioGroup.class);
        fragment.homeTriangle = Utils.findRequiredViewAsType(source, R.id.home_triangle, "field \'homeTriangle\'", ImageView.class);
        fragment.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field \'homeViewpager\'", BanSlideViewPager.class);
    }

    /**
     * Throws on a second call because target is already null. The fields are cleared first, then
     * each tab's listener is removed through the views the constructor kept.
     */
    @Override
    public final void unbind() {
        V2HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.homeTabFate = null;
        target.homeTabMeet = null;
        target.homeTabMoment = null;
        target.homeTabDating = null;
        target.mainTabs = null;
        target.homeTriangle = null;
        target.homeViewpager = null;
        // Removing the listeners drops the debouncing listeners that hold the fragment, so the tab
        // views no longer reach it.
        this.tabFateView.setOnClickListener(null);
        this.tabFateView = null;
        this.tabMeetView.setOnClickListener(null);
        this.tabMeetView = null;
        this.tabMomentView.setOnClickListener(null);
        this.tabMomentView = null;
        this.tabDatingView.setOnClickListener(null);
        this.tabDatingView = null;
    }
}
