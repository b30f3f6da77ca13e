package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.ConsumeType;

public class RecordRequest {

    private int pageNumber;
    private ConsumeType type;

    public RecordRequest(ConsumeType type) {
        this.type = type;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
