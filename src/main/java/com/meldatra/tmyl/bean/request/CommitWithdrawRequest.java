package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.IncomeWithdrawType;
import com.meldatra.tmyl.bean.emums.WithdrawWay;

public class CommitWithdrawRequest {

    private long amount;
    private IncomeWithdrawType type;
    private WithdrawWay withdrawWay;

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setType(IncomeWithdrawType type) {
        this.type = type;
    }

    public void setWithdrawWay(WithdrawWay withdrawWay) {
        this.withdrawWay = withdrawWay;
    }
}
