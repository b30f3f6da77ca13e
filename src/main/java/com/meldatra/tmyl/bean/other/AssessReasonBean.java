package com.meldatra.tmyl.bean.other;

public class AssessReasonBean {

    private String reason;
    private boolean selected;

    public AssessReasonBean(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
