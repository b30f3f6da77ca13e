package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.other.WithdrawItem;

import java.io.Serializable;
import java.util.List;

public class WithdrawIndexResponse implements Serializable {
    private int amount;
    private boolean todayHasApply;
    private String aliPayAccount;
    private String bankAccount;
    private List<WithdrawItem> items;
    private int coins;
    private String remark;

    public int getAmount() {
        return amount;
    }

    public boolean isTodayHasApply() {
        return todayHasApply;
    }

    public String getAliPayAccount() {
        return aliPayAccount;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public List<WithdrawItem> getItems() {
        return items;
    }

    public int getCoins() {
        return coins;
    }

    public String getRemark() {
        return remark;
    }
}
