package com.meldatra.tmyl.bean.response;

import java.util.List;

public class FamilyRecommend {
    private String tipsTitle;
    private String tipsContent;
    private List<FamilySimple> list;

    public String getTipsTitle() {
        return tipsTitle;
    }

    public String getTipsContent() {
        return tipsContent;
    }

    public List<FamilySimple> getList() {
        return list;
    }
}
