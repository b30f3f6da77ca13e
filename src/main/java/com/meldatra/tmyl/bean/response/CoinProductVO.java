/*
 * Describes one purchasable coin product for a payment screen: its id, title, description, base
 * price and extra coins, plus data for five payment channels. Each channel has a display name, a
 * visibility flag and a description string, and four of them also have their own price string.
 * Everything is plain get/set state with no validation or derived values, so a caller fills it in
 * and readers decide which channels to show and which one starts selected. Being Serializable, it
 * can go through Java serialization, which also needs every field type to be serializable.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.PayEnums;

import java.io.Serializable;

public class CoinProductVO implements Serializable {
    private String id;
    private String title;
    private String desc;
    private String price;
    /**
     * Channel labels start with fixed Chinese text, so each channel has a name even when no setter
     * is called.
     */
    private String wxName = "微信支付";
    private String wxPluginPrice;
    private String alipayName = "支付宝支付";
    private String alipayBakName = "支付宝支付(备用)";
    private String unionName = "银联支付";
    /**
     * Primitive long, so an unset value reads as 0 extra coins rather than null.
     */
    private long extraCoins;
    /**
     * Starts on WX_PAY, and nothing here ties this default to the show flags below.
     */
    private PayEnums defaultSelectPayType = PayEnums.WX_PAY;
    /**
     * Selection state of this product in a list, false until set.
     */
    private boolean select;
    /**
     * All five show flags default to true, so every channel is visible unless a caller turns it
     * off.
     */
    private boolean showAliPay = true;
    private boolean showWX = true;
    private boolean showWXPlugin = true;
    private boolean showAliPayBak = true;
    private boolean showUnionPay = true;

    /**
     * Descriptions start as empty strings rather than null, so readers need no null check unless a
     * setter stores null.
     */
    private String aliPayDesc = "";
    private String aliPayBakDesc = "";
    private String wxDesc = "";
    private String wxPluginDesc = "";
    private String unionPayDesc = "";

    //是否热门
    private boolean hot;
    //花费的价格
    private Long costPrice;
    //是否打折
    private boolean discount;
    /**
     * Per-channel prices are kept as strings next to price; nothing here converts or compares
     * them, so their format is whatever the caller supplies.
     */
    private String aliPayPrice;
    private String aliPayBakPrice;
    private String unionPayPrice;
    //微信插件支付是否显示在顶部
     private boolean wxPluginOnTop = true ;

    public long getExtraCoins() {
        return extraCoins;
    }

    public void setExtraCoins(long extraCoins) {
        this.extraCoins = extraCoins;
    }

    public boolean isDiscount() {
        return discount;
    }

    public void setDiscount(boolean discount) {
        this.discount = discount;
    }

    /**
     * Boxed Long, so this returns null when no cost price was set, and unboxing that to long would
     * throw.
     */
    public Long getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Long costPrice) {
        this.costPrice = costPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShowAliPay() {
        return showAliPay;
    }

    public void setShowAliPay(boolean showAliPay) {
        this.showAliPay = showAliPay;
    }

    public boolean isShowWX() {
        return showWX;
    }

    public void setShowWX(boolean showWX) {
        this.showWX = showWX;
    }

    public String getAliPayDesc() {
        return aliPayDesc;
    }

    public void setAliPayDesc(String aliPayDesc) {
        this.aliPayDesc = aliPayDesc;
    }

    public String getWxDesc() {
        return wxDesc;
    }

    public void setWxDesc(String wxDesc) {
        this.wxDesc = wxDesc;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }


    public String getAliPayPrice() {
        return aliPayPrice;
    }

    public void setAliPayPrice(String aliPayPrice) {
        this.aliPayPrice = aliPayPrice;
    }

    public PayEnums getDefaultSelectPayType() {
        return defaultSelectPayType;
    }

    public void setDefaultSelectPayType(PayEnums defaultSelectPayType) {
        this.defaultSelectPayType = defaultSelectPayType;
    }

    public String getWxPluginPrice() {
        return wxPluginPrice;
    }

    public void setWxPluginPrice(String wxPluginPrice) {
        this.wxPluginPrice = wxPluginPrice;
    }

    public boolean isShowWXPlugin() {
        return showWXPlugin;
    }

    public void setShowWXPlugin(boolean showWXPlugin) {
        this.showWXPlugin = showWXPlugin;
    }

    public String getWxPluginDesc() {
        return wxPluginDesc;
    }

    public void setWxPluginDesc(String wxPluginDesc) {
        this.wxPluginDesc = wxPluginDesc;
    }

    public String getAliPayBakPrice() {
        return aliPayBakPrice;
    }

    public void setAliPayBakPrice(String aliPayBakPrice) {
        this.aliPayBakPrice = aliPayBakPrice;
    }

    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    /**
     * Reads wxPluginName, which is declared further down; field order does not affect access, and
     * its default label is assigned during construction like the others.
     */
    public String getWxPluginName() {
        return wxPluginName;
    }

    public void setWxPluginName(String wxPluginName) {
        this.wxPluginName = wxPluginName;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public String getAlipayBakName() {
        return alipayBakName;
    }

    public void setAlipayBakName(String alipayBakName) {
        this.alipayBakName = alipayBakName;
    }

    public boolean isShowAliPayBak() {
        return showAliPayBak;
    }

    public void setShowAliPayBak(boolean showAliPayBak) {
        this.showAliPayBak = showAliPayBak;
    }

    public String getAliPayBakDesc() {
        return aliPayBakDesc;
    }

    public void setAliPayBakDesc(String aliPayBakDesc) {
        this.aliPayBakDesc = aliPayBakDesc;
    }

    /**
     * Initialised with the other instance fields, in textual order, before any constructor body
     * runs.
     */
    private String wxPluginName = "微信插件支付";

    public boolean isWxPluginOnTop() {
        return wxPluginOnTop;
    }

    public void setWxPluginOnTop(boolean wxPluginOnTop) {
        this.wxPluginOnTop = wxPluginOnTop;
    }

    public String getUnionPayPrice() {
        return unionPayPrice;
    }

    public void setUnionPayPrice(String unionPayPrice) {
        this.unionPayPrice = unionPayPrice;
    }

    public boolean isShowUnionPay() {
        return showUnionPay;
    }

    public void setShowUnionPay(boolean showUnionPay) {
        this.showUnionPay = showUnionPay;
    }

    public String getUnionPayDesc() {
        return unionPayDesc;
    }

    public void setUnionPayDesc(String unionPayDesc) {
        this.unionPayDesc = unionPayDesc;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }
}
