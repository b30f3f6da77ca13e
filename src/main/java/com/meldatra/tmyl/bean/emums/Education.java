package com.meldatra.tmyl.bean.emums;

/** Education levels, lowest first, with the label the pickers show. */
public enum Education {
    _1("高中及以下"),
    _2("大专"),
    _3("本科"),
    _4("硕士"),
    _5("博士");

    private final String desc;

    Education(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
