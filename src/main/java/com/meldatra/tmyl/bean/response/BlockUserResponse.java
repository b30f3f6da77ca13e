package com.meldatra.tmyl.bean.response;

public class BlockUserResponse {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
