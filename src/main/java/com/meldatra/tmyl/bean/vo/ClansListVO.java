package com.meldatra.tmyl.bean.vo;

import java.util.List;

/**
 * The tribes card shown as one row of the recommendation feed.
 */
public class ClansListVO extends RecommendVO {

    private List<ClansVo> clansVoList;

    public ClansListVO() {
        super(TYPE_CLANS);
    }

    public List<ClansVo> getClansVoList() {
        return clansVoList;
    }
}
