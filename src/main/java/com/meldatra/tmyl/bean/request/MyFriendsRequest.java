package com.meldatra.tmyl.bean.request;

public class MyFriendsRequest {

    private int tab;
    private boolean refresh;

    public void setTab(int tab) {
        this.tab = tab;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
