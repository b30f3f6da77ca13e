package com.meldatra.tmyl.bean.response;

public class PraiseBean {
    private Integer praiseCnt;
    private boolean hasPraise;

    public Integer getPraiseCnt() {
        return praiseCnt;
    }

    public boolean getHasPraise() {
        return hasPraise;
    }
}
