package com.meldatra.tmyl.bean.vo;

import java.util.List;

public class AdvertisingVO extends RoomIncludeAdVO {

    private boolean show;
    private List<AdsPictureVO> adsPictures;

    public AdvertisingVO() {
        super(TYPE_AD);
    }

    public boolean isShow() {
        return show;
    }

    public List<AdsPictureVO> getAdsPictures() {
        return adsPictures;
    }
}
