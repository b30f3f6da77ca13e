package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.R;

public enum NobleTypeEnum {
    /**
     * casePath names the downloaded avatar frame animation of the rank.
     */
    KNIGHT("骑士", R.drawable.ic_noble_knight, R.drawable.bg_noble_knight, "noble/case_knight.webp"),
    BARON("男爵", R.drawable.ic_noble_baron, R.drawable.bg_noble_baron, "noble/case_baron.webp"),
    VISCOUNT("子爵", R.drawable.ic_noble_viscount, R.drawable.bg_noble_viscount, "noble/case_viscount.webp"),
    EARL("伯爵", R.drawable.ic_noble_earl, R.drawable.bg_noble_earl, "noble/case_earl.webp"),
    MARQUIS("侯爵", R.drawable.ic_noble_marquis, R.drawable.bg_noble_marquis, "noble/case_marquis.webp"),
    DUKE("公爵", R.drawable.ic_noble_duke, R.drawable.bg_noble_duke, "noble/case_duke.webp"),
    KING("国王", R.drawable.ic_noble_king, R.drawable.bg_noble_king, "noble/case_king.webp");

    private final String desc;
    private final int drawResId;
    private final int bgXmlResId;
    private final String casePath;

    NobleTypeEnum(String desc, int drawResId, int bgXmlResId, String casePath) {
        this.desc = desc;
        this.drawResId = drawResId;
        this.bgXmlResId = bgXmlResId;
        this.casePath = casePath;
    }

    public String getDesc() {
        return desc;
    }

    public int getDrawResId() {
        return drawResId;
    }

    public int getBgXmlResId() {
        return bgXmlResId;
    }

    public String getCasePath() {
        return casePath;
    }
}
