package com.meldatra.tmyl.bean.request;

public class PagerRequest {

    private int pageNumber;
    private boolean refresh;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
