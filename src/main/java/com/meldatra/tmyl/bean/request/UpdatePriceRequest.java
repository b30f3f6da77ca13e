package com.meldatra.tmyl.bean.request;

public class UpdatePriceRequest {

    private Integer videoprice;
    private Integer phoneprice;

    public UpdatePriceRequest(Integer videoprice, Integer phoneprice) {
        this.videoprice = videoprice;
        this.phoneprice = phoneprice;
    }
}
