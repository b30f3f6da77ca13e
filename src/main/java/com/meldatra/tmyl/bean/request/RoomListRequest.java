package com.meldatra.tmyl.bean.request;

public class RoomListRequest {

    private boolean refresh;
    private int tab;
    private int pageNumber;
    private boolean tapTab;

    public int getTab() {
        return tab;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public void setTapTab(boolean tapTab) {
        this.tapTab = tapTab;
    }
}
