package com.meldatra.tmyl.bean.request;

public class WishListRequest {

    private String anchorId;

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }
}
