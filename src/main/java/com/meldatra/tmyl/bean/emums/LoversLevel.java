package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.R;

public enum LoversLevel {
    SWEET("甜蜜情侣", R.drawable.ic_lovers_sweet, R.drawable.bg_lovers_sweet),
    LOVING("热恋情侣", R.drawable.ic_lovers_loving, R.drawable.bg_lovers_loving),
    DEVOTED("挚爱情侣", R.drawable.ic_lovers_devoted, R.drawable.bg_lovers_devoted);

    private final String loversName;
    private final int iconResId;
    private final int bgResId;

    LoversLevel(String loversName, int iconResId, int bgResId) {
        this.loversName = loversName;
        this.iconResId = iconResId;
        this.bgResId = bgResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getBgResId() {
        return bgResId;
    }

    /**
     * The tag text: the level's name followed by the given level, e.g. "甜蜜情侣 Lv3".
     */
    public String getLoversNameByLevel(String level) {
        return level == null || level.isEmpty() ? loversName : loversName + " Lv" + level;
    }
}
