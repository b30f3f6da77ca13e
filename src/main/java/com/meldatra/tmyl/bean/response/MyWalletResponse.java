package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.Role;

import java.io.Serializable;

public class MyWalletResponse implements Serializable {
    private int coins;
    private Role role;
    private int amount;
    private String desc;
    private int minAmount;
    private String aliPayAccount;
    private String bankAccount;
    private int withdraw_coins;
    private int today_amount;
    private int today_coins;
    private String statement;

    public int getCoins() {
        return coins;
    }

    public Role getRole() {
        return role;
    }

    public int getAmount() {
        return amount;
    }

    public String getDesc() {
        return desc;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public String getAliPayAccount() {
        return aliPayAccount;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public int getWithdraw_coins() {
        return withdraw_coins;
    }

    public int getToday_amount() {
        return today_amount;
    }

    public int getToday_coins() {
        return today_coins;
    }

    public String getStatement() {
        return statement;
    }
}
