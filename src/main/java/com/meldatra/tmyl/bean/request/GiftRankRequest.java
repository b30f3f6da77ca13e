package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.RankType;

public class GiftRankRequest {

    private int pageNumber;
    private RankType rankType;
    private String roomId;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setRankType(RankType rankType) {
        this.rankType = rankType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
