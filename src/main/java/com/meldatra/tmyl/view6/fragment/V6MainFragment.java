/*
 * Swaps in the v6 main layout, darkens the status-bar icons on attach, and picks the bottom tabs
 * from the user's show-room setting and the app's live audit mode. initTabs fills tabFragments and
 * tabButtons as parallel arrays, so each fragment must sit at the same index as its button; with
 * rooms shown the order is recommend, live, moment, message, mine, and without them the live/room
 * pair is dropped from both.
 */
package com.meldatra.tmyl.view6.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.MainTabFragment;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.view4.fragment.V4MainFragment;

public class V6MainFragment extends V4MainFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v6main;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the fragment is attached to an Activity; ImmersionBar then applies dark
        // status-bar text to that window.
        com.gyf.barlibrary.ImmersionBar.with((Activity) context).statusBarDarkFont(true).init();
    }

    @Override
    protected void initTabs() {
        /**
         * 更改不同的栏目跳转
         */
        isShowRoom = UserManager.getInstance().getUserInfo().isShowRoom();

        if (isShowRoom) {
            mainTabRoomLl.setVisibility(View.VISIBLE);
            tabFragments = new MainTabFragment[]{MainTabFragment.V6_RECOMMEND, MainTabFragment.V6_LIVE, MainTabFragment.V6_MOMENT, MainTabFragment.V6_MESSAGE, MainTabFragment.V6_MINE};
            tabButtons = new RadioButton[]{mainTabHome, mainTabRoom, mainTabMoment, mainTabMsg, mainTabMine};
        } else {
            mainTabRoomLl.setVisibility(View.GONE);
            tabFragments = new MainTabFragment[]{MainTabFragment.V6_RECOMMEND, MainTabFragment.V6_MOMENT, MainTabFragment.V6_MESSAGE, MainTabFragment.V6_MINE};
            tabButtons = new RadioButton[]{mainTabHome, mainTabMoment, mainTabMsg, mainTabMine};
        }

        // Checked after the user-based choice, so audit mode overwrites both arrays: home is
        // hidden, the room tab is shown even when isShowRoom was false, and live leads the four
        // tabs.
        if (AppConfig.getInstance().isLiveAuditMode()) {
            mainTabHomeLl.setVisibility(View.GONE);
            mainTabRoomLl.setVisibility(View.VISIBLE);

            tabFragments = new MainTabFragment[]{MainTabFragment.V6_LIVE, MainTabFragment.V6_MOMENT, MainTabFragment.V6_MESSAGE, MainTabFragment.V6_MINE};
            tabButtons = new RadioButton[]{mainTabRoom, mainTabMoment, mainTabMsg, mainTabMine};
        }
    }
}
