package com.meldatra.tmyl.bean.vo;

public class PopupNoticeVO {

    private String id;

    public String getId() {
        return id;
    }
}
