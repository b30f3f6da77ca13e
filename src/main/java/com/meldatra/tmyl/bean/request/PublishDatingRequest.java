package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.DatingType;
import com.meldatra.tmyl.bean.emums.PayType;
import com.meldatra.tmyl.bean.emums.PeriodEnum;

public class PublishDatingRequest {

    private String meetTime;
    private String content;
    private boolean pick_up;
    private String coverUrl;
    private PeriodEnum period;
    private PayType payType;
    private String lat;
    private String lng;
    private String address;
    private String themeId;
    private DatingType type;

    public void setMeetTime(String meetTime) {
        this.meetTime = meetTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPick_up(boolean pick_up) {
        this.pick_up = pick_up;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setPeriod(PeriodEnum period) {
        this.period = period;
    }

    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setType(DatingType type) {
        this.type = type;
    }
}
