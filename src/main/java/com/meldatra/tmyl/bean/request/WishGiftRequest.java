package com.meldatra.tmyl.bean.request;

public class WishGiftRequest {
    private String giftId;
    private int num;

    public WishGiftRequest(String giftId, int num) {
        this.giftId = giftId;
        this.num = num;
    }
}
