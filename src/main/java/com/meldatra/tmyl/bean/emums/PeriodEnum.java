package com.meldatra.tmyl.bean.emums;

public enum PeriodEnum {
    MORNING("上午"),
    AFTERNOON("下午"),
    NIGHT("晚上");

    private final String value;

    PeriodEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
