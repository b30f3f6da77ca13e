package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.RankType;
import com.meldatra.tmyl.bean.emums.Role;

public class RankingRequest {

    private RankType rankType;
    private boolean refresh;
    private Role role;

    public RankType getRankType() {
        return rankType;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setRankType(RankType rankType) {
        this.rankType = rankType;
    }

    public void setRole(Role role) {
        this.role = role;
    }
}
