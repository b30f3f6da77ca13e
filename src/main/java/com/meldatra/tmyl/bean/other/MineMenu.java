/*
 * Builds one titled section of the profile menu. Each gen method sets the title from a string
 * resource and refills subMenuList with MineSubMenu entries, some of them gated on the current
 * user's info from UserManager or on AppConfig's audit mode. Every gen method clears the list
 * first, so calling one replaces the section instead of appending to it. The getters return the
 * current title and the live list.
 */
package com.meldatra.tmyl.bean.other;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;

import java.util.ArrayList;
import java.util.List;

public class MineMenu {
    private String title;
    /**
     * Initialized here so getSubMenuList never returns null before a gen method runs; title stays
     * null until then.
     */
    private List<MineSubMenu> subMenuList = new ArrayList<>();

    public void genInteractionMenus() {
        this.title = ToastHelper.getContext().getString(R.string.my_interaction);
        // Clearing first keeps repeated calls on the same instance from duplicating entries.
        subMenuList.clear();
        // 未隐藏价格且非直播审核模式时显示聊天价格
        if (!UserManager.getInstance().getUserInfo().isHideAllPrice() && !AppConfig.getInstance().isLiveAuditMode()) {
            subMenuList.add(MineSubMenu.CHAT_PRICE_SET);
        }
        // 女性且具备互动能力时显示互动相关菜单
        if (UserManager.getInstance().getUserInfo().isFemale()&&UserManager.getInstance().getUserInfo().isAbilityInteract()) {
            subMenuList.add(MineSubMenu.HI_SET);
            subMenuList.add(MineSubMenu.VIDEO_COVER);
            subMenuList.add(MineSubMenu.MONEY_AWARD);
            subMenuList.add(MineSubMenu.INTERACTION);
            subMenuList.add(MineSubMenu.CREDIT_SCORE);
        }
    }

    public void genLiveThreeMenus() {
        this.title = ToastHelper.getContext().getString(R.string.my_live_three);
        subMenuList.clear();
        // Entries are added in display order, so the order of these calls is the order the menu
        // shows.
        subMenuList.add(MineSubMenu.LIVE_AWARD_LIVE_THREE);
        subMenuList.add(MineSubMenu.MASTER_LEVEL);
        subMenuList.add(MineSubMenu.PRIVATE_BOON);
        subMenuList.add(MineSubMenu.TIME_SUBSIDY);
        subMenuList.add(MineSubMenu.MY_TEAM);
        subMenuList.add(MineSubMenu.LIVE_THREE_HELP);
    }

    public void genLiveOneMenus() {
        this.title = ToastHelper.getContext().getString(R.string.my_live_one);
        subMenuList.clear();
        subMenuList.add(MineSubMenu.LIVE_AWARD_LIVE_ONE);
        subMenuList.add(MineSubMenu.HOST_TASK);
        subMenuList.add(MineSubMenu.LIVE_HELP);
    }

    public void genLiveVoiceMenus() {
        this.title = ToastHelper.getContext().getString(R.string.my_live_voice);
        subMenuList.clear();
        subMenuList.add(MineSubMenu.LIVE_AWARD_VOICE);
    }

    public void genSettingMenus() {
        this.title = ToastHelper.getContext().getString(R.string.my_commuse_setting);
        subMenuList.clear();
        // The user info is fetched once and reused for both the anchor check and the price check
        // below.
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        boolean isAnchor = userInfo.isAnchor();
        subMenuList.add(MineSubMenu.FANS);
        subMenuList.add(MineSubMenu.ALBUM);
        subMenuList.add(MineSubMenu.MOMENT);
        subMenuList.add(MineSubMenu.VISITOR);
        subMenuList.add(MineSubMenu.FOLLOW);
        subMenuList.add(MineSubMenu.AUTH);
        // 任务中心
        subMenuList.add(MineSubMenu.TASK_CENTER);
        subMenuList.add(MineSubMenu.PARTY_LEVEL);
        // Only the price-hidden flag is checked here; unlike genInteractionMenus, audit mode does
        // not hide PARTY_VIP.
        if(!userInfo.isHideAllPrice())
            subMenuList.add(MineSubMenu.PARTY_VIP);
        subMenuList.add(MineSubMenu.NOBLE);
        subMenuList.add(MineSubMenu.CHARM_LEVEL);
        // 美颜设置 仅主播可见
        if (isAnchor) {
            subMenuList.add(MineSubMenu.BEAUTY);
        }
        subMenuList.add(MineSubMenu.SERVICE);
        subMenuList.add(MineSubMenu.SET);
    }

    /**
     * Produces a shorter settings list that drops VISITOR, TASK_CENTER, PARTY_LEVEL, PARTY_VIP,
     * NOBLE and CHARM_LEVEL but keeps the anchor-only BEAUTY entry. Every entry it adds is built
     * with the five-argument MineSubMenu constructor, so each one has a V5 icon.
     */
    public void genSettingMenusV5() {
        this.title = ToastHelper.getContext().getString(R.string.my_commuse_setting);
        subMenuList.clear();
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        boolean isAnchor = userInfo.isAnchor();
        subMenuList.add(MineSubMenu.FANS);
        subMenuList.add(MineSubMenu.ALBUM);
        subMenuList.add(MineSubMenu.MOMENT);
        subMenuList.add(MineSubMenu.FOLLOW);
        subMenuList.add(MineSubMenu.AUTH);
        // 美颜设置 仅主播可见
        if (isAnchor) {
            subMenuList.add(MineSubMenu.BEAUTY);
        }
        subMenuList.add(MineSubMenu.SERVICE);
        subMenuList.add(MineSubMenu.SET);
    }

    public String getTitle() {
        return title;
    }

    public List<MineSubMenu> getSubMenuList() {
        // Returns the internal list itself, so changes a caller makes show up in this menu, and
        // the next gen call clears them.
        return subMenuList;
    }
}
