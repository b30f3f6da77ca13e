package com.meldatra.tmyl.bean.vo;

import java.util.List;

/**
 * The top games card shown as one row of the recommendation feed.
 */
public class HomeTopGameListVO extends RecommendVO {

    private List<HomeTopGameVO> top;

    public HomeTopGameListVO(List<HomeTopGameVO> top) {
        super(TYPE_TOP_GAMES);
        this.top = top;
    }
}
