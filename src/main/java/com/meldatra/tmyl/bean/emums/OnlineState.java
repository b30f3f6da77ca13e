package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.R;

public enum OnlineState {
    /**
     * resId is the state dot, resId2 the background of the state label.
     */
    ONLINE("在线", R.drawable.ic_dot_online, R.drawable.bg_online_state_online),
    BUSY("忙碌", R.drawable.ic_dot_busy, R.drawable.bg_online_state_busy),
    OFFLINE("离线", R.drawable.ic_dot_offline, R.drawable.bg_online_state_offline);

    private final String desc;
    private final int resId;
    private final int resId2;

    OnlineState(String desc, int resId, int resId2) {
        this.desc = desc;
        this.resId = resId;
        this.resId2 = resId2;
    }

    public String getDesc() {
        return desc;
    }

    public int getResId() {
        return resId;
    }

    public int getResId2() {
        return resId2;
    }
}
