package com.meldatra.tmyl.bean.other;

import java.io.Serializable;

public class AddressChooseBean implements Serializable {

    private String lat;
    private String lng;
    private String address;
    private String location;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation() {
        return location;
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

    public void setLocation(String location) {
        this.location = location;
    }
}
