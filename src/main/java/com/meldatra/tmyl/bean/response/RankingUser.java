package com.meldatra.tmyl.bean.response;

public class RankingUser {
    private SPUser user;
    private boolean follow;
    private int coins;
    private int differCoins;
    private String index;

    public SPUser getUser() {
        return user;
    }

    public boolean getFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public int getCoins() {
        return coins;
    }

    public int getDifferCoins() {
        return differCoins;
    }

    public String getIndex() {
        return index;
    }
}
