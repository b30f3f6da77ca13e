package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.OnlineState;
import com.meldatra.tmyl.bean.emums.RoomMode;

import java.io.Serializable;
import java.util.List;

public class UserDetailResponse implements Serializable {
    private String id;
    private String nickname;
    private String avatar;
    private List<String> photos;
    private SpaceSwitchConfig switchConfig;
    private String voiceSignature;
    private int age;
    private String city;
    private boolean avatarVerify;
    private boolean faceVerify;
    private String momentSlogan;
    private List<Integer> tags;
    private OnlineState onlineState;
    private Gender gender;
    private boolean pretty;
    private boolean follow;
    private int momentCount;
    private FamilyDetailUser familyDetailUser;
    private String roomId;
    private RoomMode roomMode;
    private boolean superVip;
    private int level;
    private boolean enableVoiceCall;
    private boolean enableVideoCall;
    private int chatPrice;
    private String remark;
    private String glamour;
    private String wealth;
    private boolean greet;
    private List<GiftRecvEntity> entities;
    private List<MomentUserFilterResponse> moments;
    private int voiceSignatureLikeCount;
    private boolean enableVoiceSignatureLike;
    private String matchmakerId;
    private String matchmakerNickname;
    private String matchmakerAvatar;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public SpaceSwitchConfig getSwitchConfig() {
        return switchConfig;
    }

    public String getVoiceSignature() {
        return voiceSignature;
    }

    public int getAge() {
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

    public List<Integer> getTags() {
        return tags;
    }

    public OnlineState getOnlineState() {
        return onlineState;
    }

    public Gender getGender() {
        return gender;
    }

    public boolean isPretty() {
        return pretty;
    }

    public boolean isFollow() {
        return follow;
    }

    public int getMomentCount() {
        return momentCount;
    }

    public FamilyDetailUser getFamilyDetailUser() {
        return familyDetailUser;
    }

    public String getRoomId() {
        return roomId;
    }

    public RoomMode getRoomMode() {
        return roomMode;
    }

    public boolean isSuperVip() {
        return superVip;
    }

    public int getLevel() {
        return level;
    }

    public boolean isEnableVoiceCall() {
        return enableVoiceCall;
    }

    public boolean isEnableVideoCall() {
        return enableVideoCall;
    }

    public int getChatPrice() {
        return chatPrice;
    }

    public String getRemark() {
        return remark;
    }

    public String getGlamour() {
        return glamour;
    }

    public String getWealth() {
        return wealth;
    }

    public boolean isGreet() {
        return greet;
    }

    public List<GiftRecvEntity> getEntities() {
        return entities;
    }

    public List<MomentUserFilterResponse> getMoments() {
        return moments;
    }

    public int getVoiceSignatureLikeCount() {
        return voiceSignatureLikeCount;
    }

    public boolean getEnableVoiceSignatureLike() {
        return enableVoiceSignatureLike;
    }

    public String getMatchmakerId() {
        return matchmakerId;
    }

    public String getMatchmakerNickname() {
        return matchmakerNickname;
    }

    public String getMatchmakerAvatar() {
        return matchmakerAvatar;
    }
}
