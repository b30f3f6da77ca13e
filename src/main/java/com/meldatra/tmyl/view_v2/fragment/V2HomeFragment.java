/*
 * Hosts four pages in a pager and switches between them from a row of tab buttons, sliding a
 * triangle marker under the chosen tab. initView fills the pager from fragmentClasses.
 * onViewClicked maps each tab id to an index, and selectTab moves the marker by whole tab widths,
 * updates currentTab and shows that page. currentTab and the marker's X must stay in step, because
 * each move is computed from both.
 */
package com.meldatra.tmyl.view_v2.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.adapter.HomePagerAdapter;

/**
 * Home tabs with a sliding triangle marker. Tab indices 0 to 3 match the pages in fragmentClasses.
 */
public class V2HomeFragment extends BaseFragment {
    private Class[] fragmentClasses = {V3FateFragment.class, V2MeetFragment.class, V2MomentFragment.class, V2DatingFragment.class};
    /**
     * Index of the selected tab. It starts at 0, the first page, and is the only record of which
     * tab the triangle sits under.
     */
    private int currentTab;
    private HomePagerAdapter pagerAdapter;
    @BindView(R.id.home_tab_dating)
    RadioButton homeTabDating;
    @BindView(R.id.home_tab_fate)
    RadioButton homeTabFate;
    @BindView(R.id.home_tab_meet)
    RadioButton homeTabMeet;
    @BindView(R.id.home_tab_moment)
    RadioButton homeTabMoment;
    @BindView(R.id.main_tabs)
    RadioGroup mainTabs;
    @BindView(R.id.home_triangle)
    ImageView homeTriangle;
    @BindView(R.id.home_viewpager)
    BanSlideViewPager homeViewpager;

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        this.pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), this.fragmentClasses);
        this.homeViewpager.setScrollEnable(false);
        // A limit equal to the page count keeps all four pages alive once they are created, so
        // switching tabs does not rebuild them.
        this.homeViewpager.setOffscreenPageLimit(this.pagerAdapter.getCount());
        this.homeViewpager.setAdapter(this.pagerAdapter);
    }

    /**
     * Fate, meet and moment map to 0, 1 and 2 in order; any other id does nothing.
     */
    @OnClick({R.id.home_tab_fate, R.id.home_tab_meet, R.id.home_tab_moment, R.id.home_tab_dating})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_tab_dating:
                // The dating tab maps to index 3, the dating page.
                selectTab(3);
                return;
            case R.id.home_tab_fate:
                selectTab(0);
                return;
            case R.id.home_tab_meet:
                selectTab(1);
                return;
            case R.id.home_tab_moment:
                selectTab(2);
                return;
            default:
                return;
        }
    }

    /**
     * The marker moves from its current X by (new index − currentTab) tab widths, and the fate
     * tab's width is used for every tab. For example, going from tab 1 to tab 3 with width 200 and
     * X 250 moves it to 650, and going from 3 to 0 with X 650 moves it to 50. Choosing the current
     * tab moves nothing but still sets the page.
     */
    private void selectTab(int i) {
        // Read at click time, since a view's measured width is only known after layout.
        int measuredWidth = this.homeTabFate.getMeasuredWidth();
        int x = (int) this.homeTriangle.getX();
        switch (i) {
            case 0:
                if (this.currentTab == 1) {
                    animateTriangleTo(x - measuredWidth);
                } else if (this.currentTab == 2) {
                    animateTriangleTo(x - (measuredWidth * 2));
                } else if (this.currentTab == 3) {
                    animateTriangleTo(x - (measuredWidth * 3));
                }
                this.currentTab = 0;
                break;
            case 1:
                if (this.currentTab == 0) {
                    animateTriangleTo(x + measuredWidth);
                } else if (this.currentTab == 2) {
                    animateTriangleTo(x - measuredWidth);
                } else if (this.currentTab == 3) {
                    animateTriangleTo(x - (measuredWidth * 2));
                }
                this.currentTab = 1;
                break;
            case 2:
                if (this.currentTab == 0) {
                    animateTriangleTo(x + (measuredWidth * 2));
                } else if (this.currentTab == 1) {
                    animateTriangleTo(x + measuredWidth);
                } else if (this.currentTab == 3) {
                    animateTriangleTo(x - measuredWidth);
                }
                this.currentTab = 2;
                break;
            case 3:
                if (this.currentTab == 0) {
                    animateTriangleTo(x + (measuredWidth * 3));
                } else if (this.currentTab == 1) {
                    animateTriangleTo(x + (measuredWidth * 2));
                } else if (this.currentTab == 2) {
                    animateTriangleTo(x + measuredWidth);
                }
                this.currentTab = 3;
                break;
        }
        this.homeViewpager.setCurrentItem(i);
    }

    /**
     * Animates the marker's X from where it is now to the given pixel position over 100 ms,
     * slowing toward the end.
     */
    private void animateTriangleTo(int i) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.homeTriangle, "X", new float[]{this.homeTriangle.getX(), (float) i});
        ofFloat.setDuration(100);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ofFloat.start();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_v2home;
    }
}
