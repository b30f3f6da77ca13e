package com.meldatra.tmyl.bean.response;

import java.io.Serializable;

public class GiftRecvEntity implements Serializable {
    private String icon;
    private int cnt;

    public String getIcon() {
        return icon;
    }

    public int getCnt() {
        return cnt;
    }
}
