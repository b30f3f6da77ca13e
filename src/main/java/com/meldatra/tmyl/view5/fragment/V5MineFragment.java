/*
 * Adapts the inherited "mine" screen. It supplies its own menu adapter and hides the three entry
 * views after the parent shows user info. It builds the menu groups from the user's switch config,
 * placing the settings group after any live groups.
 */
package com.meldatra.tmyl.view5.fragment;

import android.view.View;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.MineMenu;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.view.adapter.NewMineMenuAdapter;
import com.meldatra.tmyl.view.fragment.mine.NewMineFragment;
import com.meldatra.tmyl.view5.adapter.V5MineMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class V5MineFragment extends NewMineFragment {

    @Override
    public NewMineMenuAdapter createMenuAdapter() {
        return new V5MineMenuAdapter(this);
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        super.showUserInfo(userInfoBean);
        // INVISIBLE keeps the third entry's space in the layout, while GONE removes the space of
        // the other two.
        getThirdEntryView().setVisibility(View.INVISIBLE);
        getSecondEntryView().setVisibility(View.GONE);
        getFirstEntryView().setVisibility(View.GONE);
    }

    @Override
    protected List<MineMenu> buildMineMenus(UserInfoBean userInfoBean) {
        // Groups are added in a fixed order: room 3p, live 1p, chat 9p. Each is added only when
        // its switch is on, and settings is always added last, so the list holds one to four
        // groups. For example, with only isShowLive1pTab true the result is [live-one group,
        // settings group].
        List<MineMenu> mineMenus = new ArrayList<>();
        if (userInfoBean.getSwitchConfig().isShowRoom3pTab()) {
            MineMenu liveThreeMenu = new MineMenu();
            liveThreeMenu.genLiveThreeMenus();
            mineMenus.add(liveThreeMenu);
        }
        if (userInfoBean.getSwitchConfig().isShowLive1pTab()) {
            MineMenu liveOneMenu = new MineMenu();
            liveOneMenu.genLiveOneMenus();
            mineMenus.add(liveOneMenu);
        }
        if (userInfoBean.getSwitchConfig().isShowChat9pTab()) {
            MineMenu liveVoiceMenu = new MineMenu();
            liveVoiceMenu.genLiveVoiceMenus();
            mineMenus.add(liveVoiceMenu);
        }

        // 设置 分组
        MineMenu settingMenu = new MineMenu();
        settingMenu.genSettingMenusV5();
        mineMenus.add(settingMenu);
        return mineMenus;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v5mine;
    }

}
