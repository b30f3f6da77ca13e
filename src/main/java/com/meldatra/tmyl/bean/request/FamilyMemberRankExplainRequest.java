package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.MemberRankExplain;

public class FamilyMemberRankExplainRequest {

    private MemberRankExplain rankExplain;

    public FamilyMemberRankExplainRequest(MemberRankExplain rankExplain) {
        this.rankExplain = rankExplain;
    }
}
