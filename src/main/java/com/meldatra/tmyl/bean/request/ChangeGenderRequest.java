package com.meldatra.tmyl.bean.request;

public class ChangeGenderRequest {

    private String gender;
    private String roomId;

    public ChangeGenderRequest(String gender, String roomId) {
        this.gender = gender;
        this.roomId = roomId;
    }
}
