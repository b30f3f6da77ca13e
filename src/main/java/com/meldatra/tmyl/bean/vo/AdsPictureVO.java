package com.meldatra.tmyl.bean.vo;

public class AdsPictureVO {

    private String imageUrl;
    private String jumpLink;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpLink() {
        return jumpLink;
    }
}
