package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.R;

public enum FamilyRole {
    /**
     * index orders members: a lower index ranks higher.
     */
    OWNER("族长", 0, R.drawable.bg_family_role_owner, "#FF6A3D"),
    DEPUTY("副族长", 1, R.drawable.bg_family_role_deputy, "#FF9F1A"),
    ELDER("长老", 2, R.drawable.bg_family_role_elder, "#8A6CFF"),
    MEMBER("成员", 3, R.drawable.bg_family_role_member, "#3DA5FF"),
    NO_MEMBER("", 4, R.drawable.bg_family_role_member, "#999999");

    private final String desc;
    private final int index;
    private final int lableBgId;
    private final String lableBgColor;

    FamilyRole(String desc, int index, int lableBgId, String lableBgColor) {
        this.desc = desc;
        this.index = index;
        this.lableBgId = lableBgId;
        this.lableBgColor = lableBgColor;
    }

    public String getDesc() {
        return desc;
    }

    public int getIndex() {
        return index;
    }

    public int getLableBgId() {
        return lableBgId;
    }

    public String getLableBgColor() {
        return lableBgColor;
    }

    /**
     * Whether the role is an office (owner, deputy or elder) rather than plain membership.
     */
    public boolean hasJob() {
        return this == OWNER || this == DEPUTY || this == ELDER;
    }
}
