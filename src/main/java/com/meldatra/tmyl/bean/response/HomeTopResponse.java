package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.AdsByteDanceVO;
import com.meldatra.tmyl.bean.vo.AdsPictureVO;
import com.meldatra.tmyl.bean.vo.ClansListVO;
import com.meldatra.tmyl.bean.vo.HomeTopGameVO;

import java.util.List;

public class HomeTopResponse {
    private List<HomeTopGameVO> topGames;
    private boolean showGuideStyleOne;
    private AdsByteDanceVO adsByteDanceVO;
    private ClansListVO clans;
    private List<AdsPictureVO> ads;

    public List<HomeTopGameVO> getTopGames() {
        return topGames;
    }

    public boolean isShowGuideStyleOne() {
        return showGuideStyleOne;
    }

    public AdsByteDanceVO getAdsByteDanceVO() {
        return adsByteDanceVO;
    }

    public ClansListVO getClans() {
        return clans;
    }

    public List<AdsPictureVO> getAds() {
        return ads;
    }
}
