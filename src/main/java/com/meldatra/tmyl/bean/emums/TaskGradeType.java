package com.meldatra.tmyl.bean.emums;

public enum TaskGradeType {
    PROTECT("保级任务");

    private final String value;

    TaskGradeType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
