/*
 * Shows two ranking lists as tabs over a pager, with tab titles taken from the ranking string
 * array. The back image leads to onViewClicked, which leaves the screen through goBack.
 */
package com.meldatra.tmyl.view.activity.mine;

import com.google.android.material.tabs.TabLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.TabLayoutUtil;
import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.contract.RankingContract;
import com.meldatra.tmyl.presenter.RankingPresenter;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.adapter.FateBaPagerAdapter;
import com.meldatra.tmyl.view.fragment.AnchorRinkingFragment;
import com.meldatra.tmyl.view.fragment.RichRinkingFragment;

public class RankingActivity extends BaseActivity2 implements RankingContract {
    @BindView(R.id.ranking_back)
    ImageView rankingBack;
    @BindView(R.id.ranking_tablelayout)
    TabLayout rankingTablelayout;
    @BindView(R.id.ranking_viewpager)
    BanSlideViewPager rankingViewpager;

    private FateBaPagerAdapter pagerAdapter;
    /**
     * Sets the page order: index 0 builds the AnchorRinkingFragment page and index 1 the
     * RichRinkingFragment page.
     */
    private Class[] fragmentClasses = {AnchorRinkingFragment.class, RichRinkingFragment.class};

    @OnClick
    public void onViewClicked() {
        goBack();
    }

    @Override
    public final void initViews(android.os.Bundle savedInstanceState) {
        pagerAdapter = new FateBaPagerAdapter(getSupportFragmentManager(), fragmentClasses, getResources().getStringArray(R.array.ranking));
        // The limit equals the page count, so every page stays alive once built and switching tabs
        // does not rebuild a list. With two pages the limit is 2.
        rankingViewpager.setOffscreenPageLimit(pagerAdapter.getCount());
        rankingViewpager.setAdapter(pagerAdapter);
        // setupWithViewPager takes its tabs from the pager's adapter, so it must run after
        // setAdapter, or the tab bar starts out empty.
        rankingTablelayout.setupWithViewPager(rankingViewpager);
        TabLayoutUtil.setup(rankingTablelayout);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new RankingPresenter();
    }

}
