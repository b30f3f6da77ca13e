package com.meldatra.tmyl.bean.response;

import java.util.List;

public class TalentIncomeInfoResponse {
    private int msgPrice;
    private int audioPrice;
    private int videoPrice;
    private List<String> descList;

    public int getMsgPrice() {
        return msgPrice;
    }

    public int getAudioPrice() {
        return audioPrice;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public List<String> getDescList() {
        return descList;
    }
}
