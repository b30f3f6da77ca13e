package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.PayEnums;

public class VipItem {
    private boolean hot;
    private boolean selected;
    private String id;
    private boolean wxPluginOnTop;
    private boolean showWX;
    private boolean showWXPlugin;
    private boolean showAliPay;
    private boolean showAliPayBak;
    private String wxName;
    private String wxDesc;
    private String wxPluginName;
    private String wxPluginDesc;
    private String alipayName;
    private String aliPayDesc;
    private String alipayBakName;
    private String aliPayBakDesc;
    private PayEnums defaultSelectPayType;
    private String name;
    private String price;
    private String wxPluginPrice;
    private String aliPayPrice;
    private String aliPayBakPrice;
    /** The price a day, as the plan cards show it. */
    private String preDay;
    private String desc;
    private String unionName;
    private String unionPayPrice;
    private boolean showUnionPay;
    private String unionPayDesc;
    private boolean telephoneFee;
    private String preMonth;

    public boolean isHot() {
        return hot;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public boolean isWxPluginOnTop() {
        return wxPluginOnTop;
    }

    public boolean isShowWX() {
        return showWX;
    }

    public boolean isShowWXPlugin() {
        return showWXPlugin;
    }

    public boolean isShowAliPay() {
        return showAliPay;
    }

    public boolean isShowAliPayBak() {
        return showAliPayBak;
    }

    public String getWxName() {
        return wxName;
    }

    public String getWxDesc() {
        return wxDesc;
    }

    public String getWxPluginName() {
        return wxPluginName;
    }

    public String getWxPluginDesc() {
        return wxPluginDesc;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public String getAliPayDesc() {
        return aliPayDesc;
    }

    public String getAlipayBakName() {
        return alipayBakName;
    }

    public String getAliPayBakDesc() {
        return aliPayBakDesc;
    }

    public PayEnums getDefaultSelectPayType() {
        return defaultSelectPayType;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getWxPluginPrice() {
        return wxPluginPrice;
    }

    public String getAliPayPrice() {
        return aliPayPrice;
    }

    public String getAliPayBakPrice() {
        return aliPayBakPrice;
    }

    public String getPreDay() {
        return preDay;
    }

    public String getDesc() {
        return desc;
    }

    public String getUnionName() {
        return unionName;
    }

    public String getUnionPayPrice() {
        return unionPayPrice;
    }

    public boolean isShowUnionPay() {
        return showUnionPay;
    }

    public String getUnionPayDesc() {
        return unionPayDesc;
    }

    public boolean getTelephoneFee() {
        return telephoneFee;
    }

    public String getPreMonth() {
        return preMonth;
    }
}
