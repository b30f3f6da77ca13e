package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.vo.PhotoVO;

import java.util.List;

public class BeforeChatInfoResponse {
    private String roomId;
    private RoomMode roomMode;
    private String extra;
    private String nickname;
    private String intimacy;
    private com.meldatra.tmyl.message.content.ChatBottomTipMessage bottomTipMsg;
    private String sendPicBlockToast;
    private int msgPrice;
    private String remark;
    private String connectHelperTip;
    private String avatar;
    private Gender gender;
    private String age;
    private String city;
    private boolean avatarVerify;
    private boolean faceVerify;
    private String momentSlogan;
    private List<PhotoVO> normalPics;
    private ChatSwitchConfig switchConfig;
    private boolean isIntimacy;
    private String targetUid;
    private boolean enableChatCheck;
    private String location;
    private int lv;
    private boolean isalert;
    private String alertMsg;
    private int second;
    private int lockedVoicePrice;

    public String getRoomId() {
        return roomId;
    }

    public RoomMode getRoomMode() {
        return roomMode;
    }

    public String getExtra() {
        return extra;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIntimacy() {
        return intimacy;
    }

    public com.meldatra.tmyl.message.content.ChatBottomTipMessage getBottomTipMsg() {
        return bottomTipMsg;
    }

    public String getSendPicBlockToast() {
        return sendPicBlockToast;
    }

    public int getMsgPrice() {
        return msgPrice;
    }

    public String getRemark() {
        return remark;
    }

    public String getConnectHelperTip() {
        return connectHelperTip;
    }

    public String getAvatar() {
        return avatar;
    }

    public Gender getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public boolean isAvatarVerify() {
        return avatarVerify;
    }

    public boolean isFaceVerify() {
        return faceVerify;
    }

    public String getMomentSlogan() {
        return momentSlogan;
    }

    public List<PhotoVO> getNormalPics() {
        return normalPics;
    }

    public ChatSwitchConfig getSwitchConfig() {
        return switchConfig;
    }

    public boolean isIntimacy() {
        return isIntimacy;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public boolean isEnableChatCheck() {
        return enableChatCheck;
    }

    public String getLocation() {
        return location;
    }

    public int getLv() {
        return lv;
    }

    public boolean isIsalert() {
        return isalert;
    }

    public String getAlertMsg() {
        return alertMsg;
    }

    public int getSecond() {
        return second;
    }

    public int getLockedVoicePrice() {
        return lockedVoicePrice;
    }
}
