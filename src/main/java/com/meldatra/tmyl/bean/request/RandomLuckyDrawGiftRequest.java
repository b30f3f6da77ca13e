package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.LuckyDrawType;

public class RandomLuckyDrawGiftRequest {

    private LuckyDrawType type;
    private String roomId;
    private int frequency;

    public void setType(LuckyDrawType type) {
        this.type = type;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }
}
