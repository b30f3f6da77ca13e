package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.RoomMode;

public class RoomModeVO {

    private RoomMode mode;
    private boolean selected;

    public RoomMode getMode() {
        return mode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
