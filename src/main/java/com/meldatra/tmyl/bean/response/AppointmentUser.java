package com.meldatra.tmyl.bean.response;

public class AppointmentUser {
    private String id;

    public String getId() {
        return id;
    }
}
