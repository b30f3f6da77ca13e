package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.WithdrawState;

public class WithdrawRecordRequest {

    private boolean refresh;
    private WithdrawState state;

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setState(WithdrawState state) {
        this.state = state;
    }
}
