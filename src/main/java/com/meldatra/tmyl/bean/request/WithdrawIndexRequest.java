package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.IncomeWithdrawType;

public class WithdrawIndexRequest {

    private IncomeWithdrawType type;

    public IncomeWithdrawType getType() {
        return type;
    }

    public void setType(IncomeWithdrawType type) {
        this.type = type;
    }
}
