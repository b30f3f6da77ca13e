package com.meldatra.tmyl.bean.emums;

public enum WithdrawState {
    AUDITING("审核中", "#FF9F1A"),
    SUCCESS("已到账", "#31C48D"),
    FAILURE("提现失败", "#FF4D4F");

    private final String desc;
    private final String color;

    WithdrawState(String desc, String color) {
        this.desc = desc;
        this.color = color;
    }

    public String getDesc() {
        return desc;
    }

    public String getColor() {
        return color;
    }
}
