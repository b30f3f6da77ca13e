package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.StrategyButtonType;

public class StrategyButtonVO {

    private StrategyButtonType type;

    public StrategyButtonType getType() {
        return type;
    }
}
