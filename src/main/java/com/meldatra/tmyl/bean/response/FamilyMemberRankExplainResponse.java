package com.meldatra.tmyl.bean.response;

public class FamilyMemberRankExplainResponse {
    private String typeExplain;
    private String firstExplain;
    private String secondExplain;
    private String thirdExplain;

    public String getTypeExplain() {
        return typeExplain;
    }

    public String getFirstExplain() {
        return firstExplain;
    }

    public String getSecondExplain() {
        return secondExplain;
    }

    public String getThirdExplain() {
        return thirdExplain;
    }
}
