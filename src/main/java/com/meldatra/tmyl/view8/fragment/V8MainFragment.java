package com.meldatra.tmyl.view8.fragment;

import android.view.View;
import android.widget.RadioButton;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.MainTabFragment;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.view4.fragment.V4MainFragment;

/**
 * V8 main screen: recommend, live (when the user may see rooms), moment, message and mine.
 */
public class V8MainFragment extends V4MainFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v8main;
    }

    @Override
    protected void initTabs() {
        isShowRoom = UserManager.getInstance().getUserInfo().isShowRoom();
        if (isShowRoom) {
            mainTabRoomLl.setVisibility(View.VISIBLE);
            tabFragments = new MainTabFragment[]{MainTabFragment.V8_RECOMMEND, MainTabFragment.V8_LIVE,
                    MainTabFragment.V8_MOMENT, MainTabFragment.V8_MESSAGE, MainTabFragment.V8_MINE};
            tabButtons = new RadioButton[]{mainTabHome, mainTabRoom, mainTabMoment, mainTabMsg, mainTabMine};
        } else {
            mainTabRoomLl.setVisibility(View.GONE);
            tabFragments = new MainTabFragment[]{MainTabFragment.V8_RECOMMEND, MainTabFragment.V8_MOMENT,
                    MainTabFragment.V8_MESSAGE, MainTabFragment.V8_MINE};
            tabButtons = new RadioButton[]{mainTabHome, mainTabMoment, mainTabMsg, mainTabMine};
        }
        // Live audit mode hides the home tab and leads with the live tab, as in the other versions.
        if (AppConfig.getInstance().isLiveAuditMode()) {
            mainTabHomeLl.setVisibility(View.GONE);
            mainTabRoomLl.setVisibility(View.VISIBLE);
            tabFragments = new MainTabFragment[]{MainTabFragment.V8_LIVE, MainTabFragment.V8_MOMENT,
                    MainTabFragment.V8_MESSAGE, MainTabFragment.V8_MINE};
            tabButtons = new RadioButton[]{mainTabRoom, mainTabMoment, mainTabMsg, mainTabMine};
        }
    }
}
