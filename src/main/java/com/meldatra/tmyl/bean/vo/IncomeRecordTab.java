package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.IncomeGroup;

public class IncomeRecordTab {

    private String desc;
    private IncomeGroup tab;

    public String getDesc() {
        return desc;
    }

    public IncomeGroup getTab() {
        return tab;
    }
}
