/*
 * Hosts a tabbed pager of child fragments whose set depends on the signed-in user. When
 * user.isShowYFB() is true it shows three pages titled from home_fateba. Otherwise it shows only
 * VisitorsFragment and FriendsFragment, titled from home_no_fateba. Each time the page is shown it
 * clears the message-tab flag and has MainActivity refresh that tab.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import android.view.View;

import butterknife.BindView;

import com.comm.lib.app.AppManager;
import com.comm.lib.util.TabLayoutUtil;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.adapter.FateBaPagerAdapter;

public class FateBaFragment extends BaseFragment {

    @BindView(R.id.fateba_tablelayout)
    TabLayout fatebaTablelayout;

    @BindView(R.id.fateba_viewpager)
    BanSlideViewPager fatebaViewpager;

    /**
     * Pages appear in this order, alongside the title array passed with them.
     */
    private Class[] pageClasses = {FateBaSubFragment.class, VisitorsFragment.class, FriendsFragment.class};
    private Class[] visitorPageClasses = {VisitorsFragment.class, FriendsFragment.class};
    
    private FateBaPagerAdapter pagerAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_fateba;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The session user must already be set when the view is created, or this read throws a
        // NullPointerException.
        if(AppContext.SessionHolder.getInstance().user.isShowYFB()){
            pagerAdapter = new FateBaPagerAdapter(getChildFragmentManager(), pageClasses, getResources().getStringArray(R.array.home_fateba));
        }else {
            pagerAdapter = new FateBaPagerAdapter(getChildFragmentManager(), visitorPageClasses, getResources().getStringArray(R.array.home_no_fateba));
        }

        // An offscreen limit equal to the page count keeps all 3 (or 2) pages alive, so they are
        // not recreated while swiping.
        fatebaViewpager.setOffscreenPageLimit(pagerAdapter.getCount());
        fatebaViewpager.setAdapter(pagerAdapter);
        fatebaTablelayout.setupWithViewPager(fatebaViewpager);
        TabLayoutUtil.applyStyle(fatebaTablelayout);
    }

    @Override
    public final void onPageShown() {
        super.onPageShown();
        AppManager.getInstance().setMessageTab(false);
        ((MainActivity) getActivity()).refreshMessageTab();
    }
}
