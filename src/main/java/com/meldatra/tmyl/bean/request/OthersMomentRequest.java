package com.meldatra.tmyl.bean.request;

public class OthersMomentRequest {

    private int pageNumber;
    private String uid;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
