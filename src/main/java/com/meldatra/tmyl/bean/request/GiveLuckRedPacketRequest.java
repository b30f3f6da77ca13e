package com.meldatra.tmyl.bean.request;

public class GiveLuckRedPacketRequest {

    private int coins;
    private int num;
    private String roomId;

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
