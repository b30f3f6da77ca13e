package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.WithdrawWay;

public class BindWithdrawInfoRequest {

    private String idCard;
    private String name;
    private String bankAccount;
    private String aliPayAccount;
    private String mobile;
    private String code;
    private WithdrawWay withdrawWay;

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setAliPayAccount(String aliPayAccount) {
        this.aliPayAccount = aliPayAccount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setWithdrawWay(WithdrawWay withdrawWay) {
        this.withdrawWay = withdrawWay;
    }
}
