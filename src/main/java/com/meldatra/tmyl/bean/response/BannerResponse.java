package com.meldatra.tmyl.bean.response;

import java.util.List;

public class BannerResponse {
    private List<BannerVO> banners;

    public List<BannerVO> getBanners() {
        return banners;
    }
}
