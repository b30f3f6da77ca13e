package com.meldatra.tmyl.bean.response;

import java.util.List;

public class FamilyDetailCloseRankResponse {
    private List<CloseFriendRank> list;
    private boolean last;

    public List<CloseFriendRank> getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }
}
