package com.meldatra.tmyl.bean.response;

public class ChatPriceLastWeekResponse {
    private String lastWeekMsgIncome;
    private int lastWeekAudioVideoDuration;
    private int lastWeekLiveDuration;

    public String getLastWeekMsgIncome() {
        return lastWeekMsgIncome;
    }

    public int getLastWeekAudioVideoDuration() {
        return lastWeekAudioVideoDuration;
    }

    public int getLastWeekLiveDuration() {
        return lastWeekLiveDuration;
    }
}
