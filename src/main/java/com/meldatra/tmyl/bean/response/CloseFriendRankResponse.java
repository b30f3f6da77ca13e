package com.meldatra.tmyl.bean.response;

import java.util.List;

public class CloseFriendRankResponse {
    private List<CloseFriendRank> list;
    private boolean last;
    private boolean ranked;
    private String maleAvatar;
    private String femaleAvatar;
    private String maleNickName;
    private String femaleNickName;
    private String intimacy;
    private String rank;

    public List<CloseFriendRank> getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }

    public boolean isRanked() {
        return ranked;
    }

    public String getMaleAvatar() {
        return maleAvatar;
    }

    public String getFemaleAvatar() {
        return femaleAvatar;
    }

    public String getMaleNickName() {
        return maleNickName;
    }

    public String getFemaleNickName() {
        return femaleNickName;
    }

    public String getIntimacy() {
        return intimacy;
    }

    public String getRank() {
        return rank;
    }
}
