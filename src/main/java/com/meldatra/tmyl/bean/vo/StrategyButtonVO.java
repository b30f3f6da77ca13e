package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.StrategyButtonType;

public class StrategyButtonVO {

    private StrategyButtonType type;

    public StrategyButtonType getType() {
        return type;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    private String desc;

    public String getDesc() {
        return desc;
    }

    private String buttonText;

    public String getButtonText() {
        return buttonText;
    }
}
