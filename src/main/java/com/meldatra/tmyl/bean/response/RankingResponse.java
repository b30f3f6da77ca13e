package com.meldatra.tmyl.bean.response;

import java.util.List;

public class RankingResponse {
    private List<RankingUser> lists;
    private RankingUser myRank;

    public List<RankingUser> getLists() {
        return lists;
    }

    public RankingUser getMyRank() {
        return myRank;
    }
}
