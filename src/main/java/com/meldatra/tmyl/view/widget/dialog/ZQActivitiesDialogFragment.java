/*
 * Builds the ranking page of the activity dialog: each entry in the top response's top list gets
 * one list page and a tab titled with that entry's text. The pages sit in a pager driven by a
 * sliding tab strip. setActivityData must be called before the view is created, because
 * onViewCreated reads topResponse directly. The listener is passed to every list page and is also
 * called with getCurrentResponse whenever the selected tab changes.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.comm.lib.view.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.ActivityListResponse;
import com.meldatra.tmyl.bean.response.ActivityTopResponse;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;

import java.util.ArrayList;

public class ZQActivitiesDialogFragment extends BaseFragment {

    @BindView(R.id.sendgift_tablayout)
    SlidingTabLayout2 sendgiftTablayout;
    @BindView(R.id.sendgift_viewpager)
    ViewPager2 sendgiftViewpager;
    @BindView(R.id.activity_bg_list)
    LinearLayout activityBgList;
    private ActivityTopResponse topResponse;
    /**
     * Passed on to each list page and also called on tab change.
     */
    ZQActivitiesDialog.RankingCallback listener;
    public void setActivityData(ActivityTopResponse response, ZQActivitiesDialog.RankingCallback listener){
        this.topResponse = response;
        this.listener = listener;
    }
    ArrayList<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zqactivities;
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With a null or empty top list, nothing is built, fragments stays null, and
        // getCurrentResponse returns null.
        if (topResponse.getTopList() != null && topResponse.getTopList().size() > 0){
            String[] mTitles = new String[topResponse.getTopList().size()];
            fragments = new ArrayList<>();
            for (int i = 0; i < topResponse.getTopList().size(); i++) {
                mTitles[i] = topResponse.getTopList().get(i).getText();
                ZQActivitiesItemFragment zQActivitiesItemFragment = new ZQActivitiesItemFragment();
                zQActivitiesItemFragment.setData(topResponse.getColor(),topResponse.getTopList().get(i).getId(),listener);
                fragments.add(zQActivitiesItemFragment);
            }
            activityBgList.setBackgroundColor(Color.parseColor(topResponse.getColor()));

            // Indicator and text colors come from the first entry only and apply to every tab.
            sendgiftTablayout.setIndicatorColor(Color.parseColor(topResponse.getTopList().get(0).getSelectColor()));
            //设置文字选中颜色
            sendgiftTablayout.setTextSelectColor(Color.parseColor(topResponse.getTopList().get(0).getSelectColor()));
            //设置文字未选中颜色
            sendgiftTablayout.setTextUnselectColor(Color.parseColor(topResponse.getTopList().get(0).getDefaultColor()));

            // 设置是否可以滑动
            sendgiftViewpager.setUserInputEnabled(false);
            sendgiftViewpager.setCurrentItem(0);

            FamilyRankingPagerAdapter pagerAdapter = new FamilyRankingPagerAdapter(getActivity(), fragments);
            sendgiftViewpager.setAdapter(pagerAdapter);
            // The limit equals the page count, so with three lists all three stay created and any
            // of them can answer getCurrentResponse.
            sendgiftViewpager.setOffscreenPageLimit(pagerAdapter.getItemCount() == 0 ? ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT : pagerAdapter.getItemCount());
            sendgiftTablayout.setViewPager(sendgiftViewpager, mTitles);

            sendgiftViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(final int position) {
                    listener.Success(getCurrentResponse());
                }
            });
        }
    }

    public ActivityListResponse getCurrentResponse(){
        if (fragments != null && fragments.size() > 0){
            // Picks the list page at the pager's current position; fragments and tabs share
            // indices because both come from the same loop.
            return ((ZQActivitiesItemFragment) fragments.get(sendgiftViewpager.getCurrentItem())).getListResponse();
        }
        return null;
    }
}
