package com.meldatra.tmyl.bean.other;

import com.meldatra.tmyl.bean.emums.HomeTopGameType;

public class ActivityVO {

    private HomeTopGameType gameType;

    public HomeTopGameType getGameType() {
        return gameType;
    }
}
