package com.meldatra.tmyl.bean.response;

public class DurationSubsidyDetailVO {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    private String amount;

    public String getAmount() {
        return amount;
    }

    private String desc;

    public String getDesc() {
        return desc;
    }
}
