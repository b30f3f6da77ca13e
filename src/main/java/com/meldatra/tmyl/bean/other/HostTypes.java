package com.meldatra.tmyl.bean.other;

import com.meldatra.tmyl.bean.emums.HostLevel;

public class HostTypes {

    private HostLevel hostLevel;
    private boolean selected;

    public HostLevel getHostLevel() {
        return hostLevel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
