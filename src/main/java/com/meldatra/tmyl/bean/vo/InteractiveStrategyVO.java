package com.meldatra.tmyl.bean.vo;

import java.util.List;

public class InteractiveStrategyVO {

    private List<StrategyButtonVO> strategies;

    public List<StrategyButtonVO> getStrategies() {
        return strategies;
    }
}
