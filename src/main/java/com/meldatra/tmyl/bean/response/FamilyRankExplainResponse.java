package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.FamilyRankExplainList;

import java.util.List;

public class FamilyRankExplainResponse {
    private List<FamilyRankExplainList> list;

    public List<FamilyRankExplainList> getList() {
        return list;
    }
}
