package com.meldatra.tmyl.bean.response;

import java.util.List;

public class FamilyMemberRankResponse {
    private List<FamilyMemberRank> list;
    private boolean last;
    private String avatar;
    private String nickName;
    private String prestige;
    private String rank;

    public List<FamilyMemberRank> getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPrestige() {
        return prestige;
    }

    public String getRank() {
        return rank;
    }
}
