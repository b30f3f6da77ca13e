package com.meldatra.tmyl.view7.fragment;

import android.view.View;
import android.widget.RadioButton;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.HomeTab;
import com.meldatra.tmyl.bean.emums.MainTabFragment;
import com.meldatra.tmyl.view4.fragment.V4MainFragment;

/**
 * V7 main screen: live, message and mine only; the live tab stands in for home.
 */
public class V7MainFragment extends V4MainFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v7main;
    }

    @Override
    protected void initTabs() {
        mainTabHomeLl.setVisibility(View.GONE);
        mainTabMomentLl.setVisibility(View.GONE);
        mainTabRoomLl.setVisibility(View.VISIBLE);
        tabFragments = new MainTabFragment[]{MainTabFragment.V7_LIVE, MainTabFragment.V7_MESSAGE, MainTabFragment.V7_MINE};
        tabButtons = new RadioButton[]{mainTabRoom, mainTabMsg, mainTabMine};
    }

    @Override
    public void selectTab(HomeTab homeTab) {
        super.selectTab(homeTab == HomeTab.HOME ? HomeTab.ROOM : homeTab);
    }
}
