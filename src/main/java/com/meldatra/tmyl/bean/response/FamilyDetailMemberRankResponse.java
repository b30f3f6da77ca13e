package com.meldatra.tmyl.bean.response;

import java.util.List;

public class FamilyDetailMemberRankResponse {
    private List<FamilyMemberRank> list;
    private boolean last;

    public List<FamilyMemberRank> getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }
}
