package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.other.ActivityVO;

import java.util.List;

public class ChatSwitchConfig {
    private boolean hideBottomSendBox;
    private boolean hideSendGift;
    private boolean hideSendPicMsg;
    private boolean hideCall;
    private boolean showQuickReply;
    private boolean hideGift;
    private List<ActivityVO> activities;

    public boolean isHideBottomSendBox() {
        return hideBottomSendBox;
    }

    public boolean isHideSendGift() {
        return hideSendGift;
    }

    public boolean isHideSendPicMsg() {
        return hideSendPicMsg;
    }

    public boolean isHideCall() {
        return hideCall;
    }

    public boolean isShowQuickReply() {
        return showQuickReply;
    }

    public boolean isHideGift() {
        return hideGift;
    }

    public List<ActivityVO> getActivities() {
        return activities;
    }
}
