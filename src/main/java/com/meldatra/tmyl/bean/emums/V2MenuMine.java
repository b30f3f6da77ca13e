package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.R;

public enum V2MenuMine {
    /**
     * The COIN and POINT titles are format strings that take the user's balance.
     */
    COIN("我的钻石(%s)", R.drawable.ic_mine_menu_coin),
    POINT("我的积分(%s)", R.drawable.ic_mine_menu_point),
    WALLET("我的钱包", R.drawable.ic_mine_menu_wallet),
    VIP("会员中心", R.drawable.ic_mine_menu_vip),
    ANCHOR("主播中心", R.drawable.ic_mine_menu_anchor),
    TASK("任务中心", R.drawable.ic_mine_menu_task),
    AUTH("认证中心", R.drawable.ic_mine_menu_auth),
    DYNAMIC("我的动态", R.drawable.ic_mine_menu_dynamic),
    RANKING("排行榜", R.drawable.ic_mine_menu_ranking),
    FEEDBACK("意见反馈", R.drawable.ic_mine_menu_feedback),
    SETTING("设置", R.drawable.ic_mine_menu_setting);

    private final String title;
    private final int img;

    V2MenuMine(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }
}
