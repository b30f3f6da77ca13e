package com.meldatra.tmyl.bean.rxbus;

public class HomeUserGreetEvent {

    private int position;

    public HomeUserGreetEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
