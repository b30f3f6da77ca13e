/*
 * Builds the eight-entry profile menu in a fixed order, each entry pairing a label with a
 * drawable. Only the fourth and fifth entries carry a flag and a value, which are the coin and
 * money balances read from the user's wallet.
 */
package com.meldatra.tmyl.presenter;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.MineMenuV9;
import com.meldatra.tmyl.bean.response.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MineMenuBuilder extends MinePresenter {

    /**
     * Both response and its wallet must be non-null, since both are dereferenced without a check.
     * A new list is built on every call.
     */
    public List<MineMenuV9> buildMineMenu(UserInfoBean response) {
        List<MineMenuV9> menus = new ArrayList<>();
        menus.add(new MineMenuV9("我的粉丝", R.drawable.ic_nm_myfans_v9));
        menus.add(new MineMenuV9("我关注的", R.drawable.ic_nm_myfollow_v9));
        menus.add(new MineMenuV9("谁看过我", R.drawable.ic_nm_visitor_v9));
        menus.add(new MineMenuV9("购买钻石", R.drawable.ic_remaind_amount_v9, true, response.getWallet().getCoins()));
        menus.add(new MineMenuV9("我的钱包", R.drawable.ic_wallet_count_v9, true, response.getWallet().getMoney()));
        menus.add(new MineMenuV9("认证中心", R.drawable.ic_nm_auth_v9));
        menus.add(new MineMenuV9("联系客服", R.drawable.ic_nm_service_v9));
        menus.add(new MineMenuV9("设置", R.drawable.ic_nm_setting_v9));
        return menus;
    }

}
