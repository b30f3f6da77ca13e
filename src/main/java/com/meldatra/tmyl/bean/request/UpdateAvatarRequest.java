package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.response.Media;

public class UpdateAvatarRequest {

    private Media avatar;

    public UpdateAvatarRequest(Media avatar) {
        this.avatar = avatar;
    }
}
