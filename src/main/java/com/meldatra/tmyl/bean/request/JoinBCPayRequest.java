package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.JoinCardType;
import com.meldatra.tmyl.bean.emums.PayEntry;

public class JoinBCPayRequest {

    private JoinCardType cardType;
    private String payerName;
    private String payerCardNo;
    private String payerBankMobile;
    private String payerBankCardNo;
    private String sms;
    private String pid;
    private String requestId;
    private boolean plugin;
    private PayEntry payEntry;
    private String uid;
    private String targetTel;
    private String chargeVersion;

    public void setCardType(JoinCardType cardType) {
        this.cardType = cardType;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayerCardNo(String payerCardNo) {
        this.payerCardNo = payerCardNo;
    }

    public void setPayerBankMobile(String payerBankMobile) {
        this.payerBankMobile = payerBankMobile;
    }

    public void setPayerBankCardNo(String payerBankCardNo) {
        this.payerBankCardNo = payerBankCardNo;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setPlugin(boolean plugin) {
        this.plugin = plugin;
    }

    public void setPayEntry(PayEntry payEntry) {
        this.payEntry = payEntry;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTargetTel(String targetTel) {
        this.targetTel = targetTel;
    }

    public void setChargeVersion(String chargeVersion) {
        this.chargeVersion = chargeVersion;
    }
}
