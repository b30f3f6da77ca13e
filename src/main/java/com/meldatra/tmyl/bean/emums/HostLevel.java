package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.R;

public enum HostLevel {
    /**
     * size orders the levels: a higher size is a higher level.
     */
    NORMAL(0, "预备主播", "预备男神", "#9B9B9B", R.drawable.ic_host_level_normal, R.drawable.ic_host_level_normal_small,
            R.drawable.bg_host_level_normal, R.drawable.pb_host_level_normal),
    CERTIFIED(1, "认证主播", "认证男神", "#3DA5FF", R.drawable.ic_host_level_certified, R.drawable.ic_host_level_certified_small,
            R.drawable.bg_host_level_certified, R.drawable.pb_host_level_certified),
    SENIOR(2, "高级主播", "高级男神", "#8A6CFF", R.drawable.ic_host_level_senior, R.drawable.ic_host_level_senior_small,
            R.drawable.bg_host_level_senior, R.drawable.pb_host_level_senior),
    ACE(3, "王牌主播", "王牌男神", "#FF3988", R.drawable.ic_host_level_ace, R.drawable.ic_host_level_ace_small,
            R.drawable.bg_host_level_ace, R.drawable.pb_host_level_ace);

    private final int size;
    private final String value;
    private final String maleValue;
    private final String levelColor;
    private final int iconResId;
    private final int smallIconResId;
    private final int xmlBgResId;
    private final int pbDrawResId;

    HostLevel(int size, String value, String maleValue, String levelColor, int iconResId, int smallIconResId,
              int xmlBgResId, int pbDrawResId) {
        this.size = size;
        this.value = value;
        this.maleValue = maleValue;
        this.levelColor = levelColor;
        this.iconResId = iconResId;
        this.smallIconResId = smallIconResId;
        this.xmlBgResId = xmlBgResId;
        this.pbDrawResId = pbDrawResId;
    }

    public int getSize() {
        return size;
    }

    public String getValue() {
        return value;
    }

    /**
     * The level's name as shown for an anchor of the given gender.
     */
    public String getValueByGender(Gender gender) {
        return gender == Gender.MALE ? maleValue : value;
    }

    public String getLevelColor() {
        return levelColor;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getSmallIconResId() {
        return smallIconResId;
    }

    public int getXmlBgResId() {
        return xmlBgResId;
    }

    public int getPbDrawResId() {
        return pbDrawResId;
    }
}
