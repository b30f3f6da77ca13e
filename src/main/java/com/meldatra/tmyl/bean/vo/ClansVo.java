package com.meldatra.tmyl.bean.vo;

import java.util.List;

public class ClansVo {

    private String id;
    private boolean join;
    private String clanName;
    private String clanImage;
    private int memberNum;
    private List<String> avatarList;

    public String getId() {
        return id;
    }

    public boolean getJoin() {
        return join;
    }

    public String getClanName() {
        return clanName;
    }

    public String getClanImage() {
        return clanImage;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public List<String> getAvatarList() {
        return avatarList;
    }

    public void setJoin(boolean join) {
        this.join = join;
    }
}
