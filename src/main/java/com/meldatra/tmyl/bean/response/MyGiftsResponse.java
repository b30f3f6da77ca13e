package com.meldatra.tmyl.bean.response;

import java.util.List;

public class MyGiftsResponse {
    private List<GiftRecvEntity> entities;

    public List<GiftRecvEntity> getEntities() {
        return entities;
    }
}
