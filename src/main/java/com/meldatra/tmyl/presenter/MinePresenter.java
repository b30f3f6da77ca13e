/*
 * Supplies the data behind the mine screen. loadUserInfo fetches the current user through
 * UserManager, stores it and shows it, while three build methods turn flags into menu lists.
 * buildMenu and buildMenuList are static and need no presenter instance. buildMenuList reads the
 * user from the session, whereas buildMenus takes the user object it is given.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.MenuMine;
import com.meldatra.tmyl.bean.emums.V2MenuMine;
import com.meldatra.tmyl.bean.other.MineMenu;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.callback.OnSuccessCallback;
import com.meldatra.tmyl.remote.MineApi;

import java.util.ArrayList;
import java.util.List;

public class MinePresenter extends BaseMvpPresenter<com.meldatra.tmyl.contract.UserProfileContract.View2,MineApi> implements com.meldatra.tmyl.contract.UserProfileContract.Presenter{
    @Override
    protected BaseModel createModel() {
        return new MineApi();
    }

    @Override
    public void loadUserInfo() {
        UserManager.getInstance().requestUserInfo(getView(),new OnSuccessCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                handleUserInfo(data);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(String message) {
                getView().showProfileError(message);
            }

            public void handleUserInfo(UserInfoBean userInfo) {
                // The user is saved before it is shown, so the stored copy is already up to date
                // when the view displays the profile.
                UserManager.getInstance().saveUserInfo(userInfo);
                getView().showUserProfile(userInfo);
            }
        });
    }

    /**
     * The mine grid in cell order, the same for every user; hideAllPrice leaves out the entries
     * about prices and money (VIP centre, promotion earnings, wallet).
     */
    public static List<MenuMine> buildMenu(boolean hideAllPrice) {
        List<MenuMine> menu = new ArrayList<>();
        // The array sets the cell order, and filtering never reorders it.
        for (MenuMine item : new MenuMine[]{MenuMine.VIP, MenuMine.TASK, MenuMine.AUTH, MenuMine.DYNAMIC,
                MenuMine.RANKING, MenuMine.EXPAND, MenuMine.WALLET, MenuMine.FEEDBACK, MenuMine.SETTING}) {
            // && binds tighter than ||. With hideAllPrice false every item is kept; with it true,
            // VIP, EXPAND and WALLET are dropped, leaving six of the nine.
            if (!hideAllPrice || item != MenuMine.VIP && item != MenuMine.EXPAND && item != MenuMine.WALLET) {
                menu.add(item);
            }
        }
        return menu;
    }

    /**
     * The V2 mine grid in cell order (the one its screen starts with): the task centre when the
     * session shows it, the anchor centre for women; hideAllPrice leaves out the money entries
     * (coins, VIP centre, wallet).
     */
    public static List<V2MenuMine> buildMenuList(boolean hideAllPrice) {
        // The session user must be set, because its task-centre flag and gender are read on every
        // call.
        UserInfoBean user = AppContext.SessionHolder.getInstance().userInfo;
        List<V2MenuMine> menu = new ArrayList<>();
        for (V2MenuMine item : new V2MenuMine[]{V2MenuMine.COIN, V2MenuMine.POINT, V2MenuMine.VIP, V2MenuMine.TASK,
                V2MenuMine.DYNAMIC, V2MenuMine.WALLET, V2MenuMine.FEEDBACK, V2MenuMine.SETTING, V2MenuMine.ANCHOR,
                V2MenuMine.AUTH}) {
            // Three skip rules apply: money items when hideAllPrice is true, TASK when the user's
            // task centre is off, and ANCHOR for anyone not female. For example, with hideAllPrice
            // false, a male user with the task centre shown gets nine items, all but ANCHOR.
            if (hideAllPrice && (item == V2MenuMine.COIN || item == V2MenuMine.VIP || item == V2MenuMine.WALLET)
                    || item == V2MenuMine.TASK && !user.isShowTaskCenter()
                    || item == V2MenuMine.ANCHOR && user.getGender() != Gender.FEMALE) {
                continue;
            }
            menu.add(item);
        }
        return menu;
    }

    /**
     * 构建菜单栏
     */
    public List<MineMenu> buildMenus(UserInfoBean mUserInfo){
        List<MineMenu> menuList = new ArrayList<>();
        // Each enabled switch adds one MineMenu in this fixed order, so the list holds one to five
        // groups. mUserInfo and its switch config must not be null.
        if(mUserInfo.getSwitchConfig().isShowInteractTab()){
            MineMenu menu = new MineMenu();
            menu.genInteractionMenus();
            menuList.add(menu);
        }
        if(mUserInfo.getSwitchConfig().isShowRoom3pTab()){
            MineMenu menu = new MineMenu();
            menu.genLiveThreeMenus();
            menuList.add(menu);
        }
        if(mUserInfo.getSwitchConfig().isShowLive1pTab()){
            MineMenu menu = new MineMenu();
            menu.genLiveOneMenus();
            menuList.add(menu);
        }
        if(mUserInfo.getSwitchConfig().isShowChat9pTab()){
            MineMenu menu = new MineMenu();
            menu.genLiveVoiceMenus();
            menuList.add(menu);
        }
        // The settings group is added unconditionally and always comes last.
        MineMenu menu = new MineMenu();
        menu.genSettingMenus();
        menuList.add(menu);

        return menuList;
    }
}
