package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.HomeTopGameType;

public class HomeTopGameVO {

    private HomeTopGameType type;

    public HomeTopGameType getType() {
        return type;
    }
}
