package com.meldatra.tmyl.bean.response;

import java.io.Serializable;
import java.util.List;

public class ListCoinsResponse implements Serializable {
    private boolean showBankCardPay;
    private boolean boundBankCard;
    private List<CoinProductVO> list;
    private boolean showFirstCharge;
    private CoinProductVO firstChargeProduct;
    private boolean showFirstGiftPack;
    private FirstGiftPackResponse giftPackResponse;
    private String tip;

    public boolean isShowBankCardPay() {
        return showBankCardPay;
    }

    public boolean isBoundBankCard() {
        return boundBankCard;
    }

    public List<CoinProductVO> getList() {
        return list;
    }

    public boolean isShowFirstCharge() {
        return showFirstCharge;
    }

    public CoinProductVO getFirstChargeProduct() {
        return firstChargeProduct;
    }

    public boolean isShowFirstGiftPack() {
        return showFirstGiftPack;
    }

    public FirstGiftPackResponse getGiftPackResponse() {
        return giftPackResponse;
    }

    public String getTip() {
        return tip;
    }
}
