package com.meldatra.tmyl.bean.response;

public class CoinNotEnoughResponse {
    private boolean inviteFriend;
    private boolean doTaskGetCoin;
    private boolean freeCoin;
    private boolean live;

    public boolean isInviteFriend() {
        return inviteFriend;
    }

    public boolean isDoTaskGetCoin() {
        return doTaskGetCoin;
    }

    public boolean isFreeCoin() {
        return freeCoin;
    }

    public boolean isLive() {
        return live;
    }
}
