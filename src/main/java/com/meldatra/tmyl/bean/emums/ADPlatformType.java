/*
 * Lists two ad platform sources, each carrying a description and an integer view type.
 */
package com.meldatra.tmyl.bean.emums;

public enum ADPlatformType {
    BYTE_DANCE("字节跳动-穿山甲", 0),
    APP("app自身平台", 1);

    private String desc;

    private int viewType;

    ADPlatformType(String desc,int viewType) {
        this.desc = desc;
        this.viewType=viewType;
    }

    /**
     * Returns 0 or 1, one value per constant.
     */
    public int getViewType() {
        return viewType;
    }

}
