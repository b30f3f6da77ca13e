package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.IncomeRecordTab;

import java.util.List;

public class WalletResponse {
    private int incomeAmount;
    private List<IncomeRecordTab> tabs;

    public int getIncomeAmount() {
        return incomeAmount;
    }

    public List<IncomeRecordTab> getTabs() {
        return tabs;
    }
}
