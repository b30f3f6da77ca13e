package com.meldatra.tmyl.bean.vo;

public class LuckyDrawGiftVO {

    private String id;
    private int diamond;
    private String image;
    private String label;

    public String getId() {
        return id;
    }

    public int getDiamond() {
        return diamond;
    }

    public String getImage() {
        return image;
    }

    public String getLabel() {
        return label;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
