package com.meldatra.tmyl.bean.request;

public class ExclusiveBoonRequest {

    private int value;

    public ExclusiveBoonRequest(int value) {
        this.value = value;
    }
}
