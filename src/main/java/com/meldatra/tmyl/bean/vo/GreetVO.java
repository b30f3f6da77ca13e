package com.meldatra.tmyl.bean.vo;

public class GreetVO {

    private boolean greet;
    private String tips;

    public boolean isGreet() {
        return greet;
    }

    public String getTips() {
        return tips;
    }
}
