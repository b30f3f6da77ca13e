package com.meldatra.tmyl.bean.response;

import java.util.List;

public class WithdrawRecordResponse {
    private int amount;
    private List<WithdrawRecordVO> list;

    public int getAmount() {
        return amount;
    }

    public List<WithdrawRecordVO> getList() {
        return list;
    }
}
