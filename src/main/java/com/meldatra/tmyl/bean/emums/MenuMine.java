package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.R;

public enum MenuMine {
    WALLET("我的钱包", R.drawable.ic_mine_menu_wallet),
    VIP("会员中心", R.drawable.ic_mine_menu_vip),
    ANCHOR("主播中心", R.drawable.ic_mine_menu_anchor),
    TASK("任务中心", R.drawable.ic_mine_menu_task),
    AUTH("认证中心", R.drawable.ic_mine_menu_auth),
    DYNAMIC("我的动态", R.drawable.ic_mine_menu_dynamic),
    RANKING("排行榜", R.drawable.ic_mine_menu_ranking),
    EXPAND("推广赚钱", R.drawable.ic_mine_menu_expand),
    FEEDBACK("意见反馈", R.drawable.ic_mine_menu_feedback),
    SETTING("设置", R.drawable.ic_mine_menu_setting);

    private final String title;
    private final int img;

    MenuMine(String title, int img) {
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
