package com.meldatra.tmyl.bean.request;

public class MediaChoseBean {

    private boolean addTag;
    private String imagePath;
    private boolean inReview;

    public MediaChoseBean() {
    }

    public MediaChoseBean(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isAddTag() {
        return addTag;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setAddTag(boolean addTag) {
        this.addTag = addTag;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setInReview(boolean inReview) {
        this.inReview = inReview;
    }
}
