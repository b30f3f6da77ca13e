/*
 * Bundles an advertising space and a sha1 string for a request, alongside a fixed package name.
 */
package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.AdvertisingSpace;

public class AdsByteDanceRequest {

    private AdvertisingSpace advertisingSpace;

    /**
     * The constructor never sets this field, so every instance keeps this default.
     */
    private String pkgName="com.yfbfb.ryh";
    private String sha1;

    public AdsByteDanceRequest(AdvertisingSpace advertisingSpace, String sha1) {
        this.advertisingSpace = advertisingSpace;
        this.sha1 = sha1;
    }


}
