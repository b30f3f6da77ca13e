package com.meldatra.tmyl.bean.response;

import java.util.List;

public class VipPurchaseBean {
    private String bannerImg;
    private List<VipItem> vipItems;
    private List<TelFeeUser> telFeeUsers;
    private List<VipPrivilege> vipPrivileges;

    public String getBannerImg() {
        return bannerImg;
    }

    public List<VipItem> getVipItems() {
        return vipItems;
    }

    public List<TelFeeUser> getTelFeeUsers() {
        return telFeeUsers;
    }

    public List<VipPrivilege> getVipPrivileges() {
        return vipPrivileges;
    }
}
