package com.meldatra.tmyl.bean.emums;

/** Monthly income bands, lowest first, with the label the pickers show. */
public enum Income {
    _1("5000元以下"),
    _2("5000-10000元"),
    _3("10000-20000元"),
    _4("20000-50000元"),
    _5("50000元以上");

    private final String desc;

    Income(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
