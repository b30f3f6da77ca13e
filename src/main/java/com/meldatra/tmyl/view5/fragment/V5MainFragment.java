/*
 * Sets up the version-5 main screen's bottom tabs. initTabs fills tabFragments and tabButtons as
 * parallel arrays, so index i of one matches index i of the other. It picks a five- or four-tab
 * layout from the current user's showRoom flag, and live audit mode can then override that choice.
 * After the inherited check-in handling, the moment tab's check-in marker is hidden.
 */
package com.meldatra.tmyl.view5.fragment;

import android.view.View;
import android.widget.RadioButton;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.MainTabFragment;
import com.meldatra.tmyl.bean.response.DailyCheckInDetailResponse;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.view4.fragment.V4MainFragment;

public class V5MainFragment extends V4MainFragment {

    @Override
    protected void initTabs() {
        // The flag is stored in the inherited showRoom field as well as used for the choice below.
        showRoom = UserManager.getInstance().getCurrentUser().isShowRoom();
        if (showRoom) {
            mainTabRoomLl.setVisibility(View.VISIBLE);
            tabFragments = new MainTabFragment[]{MainTabFragment.V5_RECOMMEND, MainTabFragment.V5_LIVE,
                    MainTabFragment.V5_MOMENT, MainTabFragment.MESSAGE, MainTabFragment.V5_MINE};
            tabButtons = new RadioButton[]{mainTabHome, mainTabRoom, mainTabMoment, mainTabMsg, mainTabMine};
        } else {
            mainTabRoomLl.setVisibility(View.GONE);
            tabFragments = new MainTabFragment[]{MainTabFragment.V5_RECOMMEND, MainTabFragment.V5_MOMENT,
                    MainTabFragment.MESSAGE, MainTabFragment.V5_MINE};
            tabButtons = new RadioButton[]{mainTabHome, mainTabMoment, mainTabMsg, mainTabMine};
        }
        // Audit mode is applied last and wins over the showRoom choice. For example, with showRoom
        // false the room row is made visible again and the home tab is dropped, leaving four tabs
        // led by V5_LIVE.
        if (AppConfig.getInstance().isLiveAuditMode()) {
            mainTabHomeLl.setVisibility(View.GONE);
            mainTabRoomLl.setVisibility(View.VISIBLE);
            tabFragments = new MainTabFragment[]{MainTabFragment.V5_LIVE, MainTabFragment.V5_MOMENT,
                    MainTabFragment.MESSAGE, MainTabFragment.V5_MINE};
            tabButtons = new RadioButton[]{mainTabRoom, mainTabMoment, mainTabMsg, mainTabMine};
        }
    }

    @Override
    public void showCheckInDetail(DailyCheckInDetailResponse data) {
        super.showCheckInDetail(data);
        // The parent's handling runs first, so the marker ends up hidden whatever visibility the
        // parent gave it.
        getMainTabMomentCheckin().setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v5main;
    }

}
