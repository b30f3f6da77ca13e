package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.TableDataVO;

import java.util.List;

public class ChatPriceResponse {
    private String liveTaskDescTitle;
    private String liveTaskDescContext;
    private String msgPrice;
    private long[] weekMsgGradient;
    private int weekMsgIncome;
    private int audioPrice;
    private long[] audioVideoGradient;
    private int audioVideoDuration;
    private int videoPrice;
    private long[] liveGradient;
    private int liveDuration;
    private String descFemale1;
    private String descFemale2;
    private List<TableDataVO> msgTableData;
    private List<TableDataVO> voiceVideoTableData;

    public String getLiveTaskDescTitle() {
        return liveTaskDescTitle;
    }

    public String getLiveTaskDescContext() {
        return liveTaskDescContext;
    }

    public String getMsgPrice() {
        return msgPrice;
    }

    public long[] getWeekMsgGradient() {
        return weekMsgGradient;
    }

    public int getWeekMsgIncome() {
        return weekMsgIncome;
    }

    public int getAudioPrice() {
        return audioPrice;
    }

    public long[] getAudioVideoGradient() {
        return audioVideoGradient;
    }

    public int getAudioVideoDuration() {
        return audioVideoDuration;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public long[] getLiveGradient() {
        return liveGradient;
    }

    public int getLiveDuration() {
        return liveDuration;
    }

    public String getDescFemale1() {
        return descFemale1;
    }

    public String getDescFemale2() {
        return descFemale2;
    }

    public List<TableDataVO> getMsgTableData() {
        return msgTableData;
    }

    public List<TableDataVO> getVoiceVideoTableData() {
        return voiceVideoTableData;
    }
}
