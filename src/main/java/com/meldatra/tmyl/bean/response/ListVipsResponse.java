package com.meldatra.tmyl.bean.response;

import java.util.List;

public class ListVipsResponse {
    private List<VipItem> vipItems;
    private boolean showBankCardPay;
    private boolean boundBankCard;
    private String superVipRuleDesc;
    private String superVipTitle;
    private String superVipSubTitle;
    private boolean superVip;
    private List<VipPrivilege> vipPrivileges;
    private List<VipItem> list;

    public List<VipItem> getVipItems() {
        return vipItems;
    }

    public boolean isShowBankCardPay() {
        return showBankCardPay;
    }

    public boolean isBoundBankCard() {
        return boundBankCard;
    }

    public String getSuperVipRuleDesc() {
        return superVipRuleDesc;
    }

    public String getSuperVipTitle() {
        return superVipTitle;
    }

    public String getSuperVipSubTitle() {
        return superVipSubTitle;
    }

    public boolean isSuperVip() {
        return superVip;
    }

    public List<VipPrivilege> getVipPrivileges() {
        return vipPrivileges;
    }

    public List<VipItem> getList() {
        return list;
    }
}
