package com.meldatra.tmyl.bean.request;

public class LbsLocationRequest {

    private double lat;
    private double lng;
    private String province;
    private String city;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
