package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.WithdrawState;

public class WithdrawRecordVO {
    private int amount;
    private long time;
    private WithdrawState state;
    private String errMsg;

    public int getAmount() {
        return amount;
    }

    public long getTime() {
        return time;
    }

    public WithdrawState getState() {
        return state;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
