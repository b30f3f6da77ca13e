package com.meldatra.tmyl.bean.rxbus;

public class EnbaleAccostEvent {

    private int position;

    public EnbaleAccostEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
