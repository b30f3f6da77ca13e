package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.IncomeGroup;
import com.meldatra.tmyl.bean.emums.RecordDetailType;

public class RecordDetailRequest {

    private IncomeGroup incomeGroup;
    private int pageNumber;
    private RecordDetailType type;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setIncomeGroup(IncomeGroup incomeGroup) {
        this.incomeGroup = incomeGroup;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setType(RecordDetailType type) {
        this.type = type;
    }
}
