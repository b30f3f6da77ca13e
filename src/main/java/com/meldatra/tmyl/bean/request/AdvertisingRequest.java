package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.AdvertisingSpace;

public class AdvertisingRequest {

    private AdvertisingSpace advertisingSpace;

    public AdvertisingRequest(AdvertisingSpace advertisingSpace) {
        this.advertisingSpace = advertisingSpace;
    }
}
