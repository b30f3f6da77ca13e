package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.ConsumeType;

public class TalentCoinRecordRequest {

    private int pageNumber;
    private ConsumeType type;

    public TalentCoinRecordRequest(ConsumeType type) {
        this.type = type;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
