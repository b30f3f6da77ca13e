/*
 * Hosts two tabs, the find list and the meet page, in a ViewPager with swiping turned off, so only
 * the tab labels switch pages. The pager is built on the first lazy load, either at once or, when
 * the session config needs location, after a permission check through
 * FindMeetFragmentPermissionsDispatcher. On the denied paths the pager is replaced by a
 * LocationDeniedView that offers retry or settings actions. A slide bar animation and the label
 * colors mark the selected tab, and meetSelected stops a repeated tap on the current tab from
 * replaying them.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.app.AppManager;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.home.FindMeetFilterActivity;
import com.meldatra.tmyl.view.adapter.HomePagerAdapter;
import com.meldatra.tmyl.view.widget.LocationDeniedView;

import io.rong.callkit.util.PermissionPageUtils;

public class FindMeetFragment extends BaseFragment {

    @BindView(R.id.findmeet_slide_bar)
    View findmeetSlideBar;
    @BindView(R.id.findmeet_find)
    TextView findmeetFind;
    @BindView(R.id.findmeet_meet)
    TextView findmeetMeet;
    @BindView(R.id.findmeet_viewpager)
    BanSlideViewPager findmeetViewpager;
    @BindView(R.id.findmeet_locationdenied)
    LocationDeniedView findmeetLocationdenied;

    /**
     * Page order: index 0 is find and index 1 is meet, matching the setCurrentItem calls in
     * onClick.
     */
    private Class[] fragmentClasses = new Class[]{
            FindFragment.class,
            MeetFragment.class
    };

    private HomePagerAdapter pagerAdapter;
    /**
     * False while the find tab is shown; it stops each label from re-selecting its own tab.
     */
    private boolean meetSelected;

    @OnClick({R.id.findmeet_filter, R.id.findmeet_find, R.id.findmeet_meet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.findmeet_filter:
                launchActivity(FindMeetFilterActivity.class);
                break;
            case R.id.findmeet_find:
                if (!meetSelected) return;

                findmeetSlideBar.startAnimation(AnimationUtils.loadAnimation( getActivity(), R.anim.slide_bar_select_find));
                findmeetMeet.setTextColor(getResources().getColor(R.color.color_white));
                findmeetFind.setTextColor(getResources().getColor(R.color.comm_red));
                findmeetViewpager.setCurrentItem(0);
                meetSelected = false;
                break;
            case R.id.findmeet_meet:
                if (meetSelected) return;

                findmeetSlideBar.startAnimation(AnimationUtils.loadAnimation( getActivity(), R.anim.slide_bar_select_meet));
                findmeetMeet.setTextColor(getResources().getColor(R.color.comm_red));
                findmeetFind.setTextColor(getResources().getColor(R.color.color_white));
                // The pager may not exist yet, either before the lazy load or while location is
                // denied, so the page is switched only once the adapter is set; the label state
                // still flips.
                if (pagerAdapter != null) {
                    findmeetViewpager.setCurrentItem(1);
                }
                meetSelected = true;
                break;
        }
    }

    @Override
    public final void onLazyLoad(Bundle data) {
        super.onLazyLoad(data);
        // The session config decides whether the pager needs the location permission first.
        boolean needLocation = AppContext.SessionHolder.getInstance().config.isNeedLocation();
        if (needLocation) {
            FindMeetFragmentPermissionsDispatcher.initViewPagerWithPermissionCheck(this);
        } else {
            initViewPager();
        }
    }

    final void initViewPager() {
        findmeetViewpager.setVisibility(View.VISIBLE);
        findmeetLocationdenied.setVisibility(View.GONE);
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), fragmentClasses);
        // Keeping as many offscreen pages as there are classes (2) keeps both tab fragments alive
        // while the other one is shown.
        findmeetViewpager.setOffscreenPageLimit(fragmentClasses.length);
        findmeetViewpager.setScrollEnable(false);
        findmeetViewpager.setAdapter(pagerAdapter);
        findmeetViewpager.setCurrentItem(0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can finish the pending permission check.
        FindMeetFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    final void showLocationDenied() {
        findmeetViewpager.setVisibility(View.GONE);
        // Here both the request button and a tap anywhere on the view run the permission check
        // again.
        findmeetLocationdenied.setVisibility(View.VISIBLE);
        findmeetLocationdenied.setOnRequestClickListener(v -> onLocationRetry(v));
        findmeetLocationdenied.setOnClickListener(v -> onLocationSettings(v));
    }

    private void onLocationRetry(View v) {
        FindMeetFragmentPermissionsDispatcher.initViewPagerWithPermissionCheck(this);
    }

    private void onLocationSettings(View v) {
        FindMeetFragmentPermissionsDispatcher.initViewPagerWithPermissionCheck(this);
    }

    final void showPermissionDenied() {
        findmeetViewpager.setVisibility(View.GONE);
        findmeetLocationdenied.setVisibility(View.VISIBLE);
        // Here the request button opens the system permission page instead, while a tap on the
        // view runs the check again.
        findmeetLocationdenied.setOnRequestClickListener(v -> onPermissionSettings(v));
        findmeetLocationdenied.setOnClickListener(v -> onPermissionRetry(v));
    }

    private void onPermissionSettings(View v) {
        PermissionPageUtils permissionPageUtils = new PermissionPageUtils(getActivity());
        permissionPageUtils.jumpPermissionPage();
    }

    private void onPermissionRetry(View v) {
        FindMeetFragmentPermissionsDispatcher.initViewPagerWithPermissionCheck(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_findmeet;
    }

    // 标记当前不在消息页
    @Override
    public final void onPageShown() {
        super.onPageShown();
        // The message badge is refreshed after the flag is cleared; the cast requires the host
        // activity to be MainActivity.
        AppManager.getInstance().setMessageTab(false);
        ((MainActivity)getActivity()).updateMessageBadge();
    }
}
