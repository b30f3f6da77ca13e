package com.meldatra.tmyl.bean.vo;

public class AvatarAuthenticationStatusVO {

    /** Where the user's avatar authentication stands. */
    public enum Status {
        WAITING_UPLOAD,
        FAILURE,
        REVIEW,
        UPLOADED,
        PASSED
    }

    private Status status;
    private String avatar;

    public Status getStatus() {
        return status;
    }

    public String getAvatar() {
        return avatar;
    }
}
