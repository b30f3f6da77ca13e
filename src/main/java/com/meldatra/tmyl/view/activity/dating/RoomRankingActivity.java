/*
 * Shows a room ranking screen with two tabs, day and week, each backed by a RoomRankingFragment
 * page in a ViewPager2. Swiping is turned off, so taps on the two tab labels, routed through
 * onViewClicked, are the only way to change pages. Each tap also slides the indicator bar and
 * swaps the label colours. The isWeekSelected flag records which tab is active and must stay in
 * step with the pager's current item.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.adapter.FragmentClassPagerAdapter;
import com.meldatra.tmyl.view.fragment.RoomRankingFragment;

/**
 * 房间排行榜
 */
public class RoomRankingActivity extends BaseActivity {

    @BindView(R.id.room_ranking_slide_bar)
    View roomRankingSlideBar;
    @BindView(R.id.room_ranking_day)
    TextView roomRankingDay;
    @BindView(R.id.room_ranking_week)
    TextView roomRankingWeek;
    @BindView(R.id.room_ranking_viewpager)
    ViewPager2 roomRankViewpager;
    /**
     * False means day (page 0), matching the item set in initViewPager; it stops a tap on the tab
     * already shown from replaying the slide animation and re-setting the page.
     */
    private boolean isWeekSelected;

    /**
     * Both entries are the same class, giving two pages: index 0 is day and index 1 is week, the
     * indices that showDayRanking and showWeekRanking pass to setCurrentItem.
     */
    private Class[] fragmentClasses = {RoomRankingFragment.class, RoomRankingFragment.class};
    private FragmentClassPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_roomranking;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText(getString(R.string.ranking));
        initViewPager();
    }

    private void initViewPager() {
        roomRankViewpager.setVisibility(View.VISIBLE);
        pagerAdapter = new FragmentClassPagerAdapter(this, fragmentClasses);
        // A limit of 2 with only two pages keeps both fragments alive, so switching tabs does not
        // recreate the other page.
        roomRankViewpager.setOffscreenPageLimit(fragmentClasses.length);
        // With swiping disabled, the pager cannot change page without going through the tab
        // handlers, which keep isWeekSelected correct.
        roomRankViewpager.setUserInputEnabled(false);
        roomRankViewpager.setAdapter(pagerAdapter);
        roomRankViewpager.setCurrentItem(0);//默认显示日榜
    }

    @OnClick({R.id.room_ranking_day, R.id.room_ranking_week})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.room_ranking_day:
                showDayRanking();
                break;
            case R.id.room_ranking_week:
                showWeekRanking();
                break;
        }
    }

    /**
     * Example: with day shown (flag false), a week tap plays the select animation, turns week red
     * and day white, moves to page 1 and sets the flag; a second week tap does nothing.
     */
    private void showWeekRanking() {
        if (!isWeekSelected) {
            roomRankingSlideBar.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bar_select_meet));
            roomRankingWeek.setTextColor(getResources().getColor(R.color.comm_red));
            roomRankingDay.setTextColor(getResources().getColor(R.color.color_white));
            roomRankViewpager.setCurrentItem(1);
            isWeekSelected = true;
        }
    }

    private void showDayRanking() {
        if (isWeekSelected) {
            roomRankingSlideBar.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bar_select_find));
            roomRankingWeek.setTextColor(getResources().getColor(R.color.color_white));
            roomRankingDay.setTextColor(getResources().getColor(R.color.comm_red));
            roomRankViewpager.setCurrentItem(0);
            isWeekSelected = false;
        }
    }
}
