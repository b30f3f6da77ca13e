package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.R;

public enum V2VipPrivilege {
    VIP_PRIVILEGE1("尊贵身份标识", R.drawable.ic_vip_privilege1),
    VIP_PRIVILEGE2("每日免费聊天", R.drawable.ic_vip_privilege2),
    VIP_PRIVILEGE3("查看访客记录", R.drawable.ic_vip_privilege3),
    VIP_PRIVILEGE4("专属礼物", R.drawable.ic_vip_privilege4);

    private final String des;
    private final int drawable;

    V2VipPrivilege(String des, int drawable) {
        this.des = des;
        this.drawable = drawable;
    }

    public String getDes() {
        return des;
    }

    public int getDrawable() {
        return drawable;
    }
}
