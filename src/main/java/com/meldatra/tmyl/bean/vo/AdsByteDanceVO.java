package com.meldatra.tmyl.bean.vo;

/**
 * An ad slot of the recommendation feed.
 */
public class AdsByteDanceVO extends RecommendVO {

    private String appId;
    private String adCodeId;

    public AdsByteDanceVO() {
        super(TYPE_AD);
    }

    public String getAppId() {
        return appId;
    }

    public String getAdCodeId() {
        return adCodeId;
    }
}
