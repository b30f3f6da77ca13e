package com.meldatra.tmyl.bean.other;

import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.response.CoinProductVO;
import com.meldatra.tmyl.bean.response.VipItem;

import java.io.Serializable;

/**
 * What the pay screen needs for one purchase, taken from a coin product or a VIP item.
 */
public class PayHandleBean implements Serializable {

    private PayEntry payEntry;
    private boolean vip;
    private String productId;
    private String title;
    private String price;
    private boolean showBankCardPay;
    private boolean boundBankCard;
    /** The way chosen before the pay screen: Alipay, else WeChat. */
    private boolean aliPay;

    public static PayHandleBean parseFromProduct(PayEntry payEntry, CoinProductVO product, boolean showBankCardPay, boolean boundBankCard) {
        PayHandleBean bean = new PayHandleBean();
        bean.payEntry = payEntry;
        bean.productId = product.getId();
        bean.title = product.getTitle();
        bean.price = product.getPrice();
        bean.showBankCardPay = showBankCardPay;
        bean.boundBankCard = boundBankCard;
        return bean;
    }

    public static PayHandleBean parseFromVip(PayEntry payEntry, VipItem item, boolean showBankCardPay, boolean boundBankCard) {
        PayHandleBean bean = new PayHandleBean();
        bean.payEntry = payEntry;
        bean.vip = true;
        bean.productId = item.getId();
        bean.title = item.getName();
        bean.price = item.getPrice();
        bean.showBankCardPay = showBankCardPay;
        bean.boundBankCard = boundBankCard;
        return bean;
    }

    public PayEntry getPayEntry() {
        return payEntry;
    }

    public boolean isVip() {
        return vip;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public boolean isShowBankCardPay() {
        return showBankCardPay;
    }

    public boolean isBoundBankCard() {
        return boundBankCard;
    }

    public void setAliPay(boolean aliPay) {
        this.aliPay = aliPay;
    }

    public boolean isAliPay() {
        return aliPay;
    }
}
