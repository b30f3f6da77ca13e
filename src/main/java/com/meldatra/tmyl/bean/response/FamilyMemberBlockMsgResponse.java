package com.meldatra.tmyl.bean.response;

public class FamilyMemberBlockMsgResponse {
    private String text;

    public String getText() {
        return text;
    }
}
