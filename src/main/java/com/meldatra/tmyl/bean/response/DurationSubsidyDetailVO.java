package com.meldatra.tmyl.bean.response;

public class DurationSubsidyDetailVO {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
