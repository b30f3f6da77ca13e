package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.emums.UiVersion;
import com.meldatra.tmyl.bean.emums.VerifyState;
import com.meldatra.tmyl.bean.other.UserInsignia;
import com.meldatra.tmyl.bean.vo.MsgSwitchVO;
import com.meldatra.tmyl.bean.vo.PhotoVO;

import java.util.ArrayList;
import java.util.List;

public class UserInfoBean {
    private Ability ability;
    private boolean abilityInteract;
    private String id;
    private Gender gender;
    private boolean hideAllPrice;
    private FaceVerifyResponse faceVerifyResponse;
    private boolean showRoom;
    private boolean faceVerify;
    private boolean jumpFaceVerify;
    private Wallet wallet;
    private String mobile;
    private boolean avatarVerify;
    private boolean needReg;
    private boolean abilityLive;
    private SwitchConfig switchConfig;
    private boolean profileInReview;
    private String avatar;
    private String nickname;
    private boolean oldChatPriceVersion;
    private boolean superVip;
    private boolean videoSwitch;
    private boolean voiceSwitch;
    private boolean host;
    private boolean roomAdmin;
    private Boolean enableTalentIncome;
    private boolean msgChargeSwitch;
    private List<PhotoVO> albums;
    private Role role;
    private String familyId;
    private String token;
    private boolean needLocation;
    private String chargeVersion;
    private String voiceSignature;
    private ArrayList<Integer> tags;
    private String birthday;
    private String state;
    private String city;
    private String momentSlogan;
    private VerifyState voiceSignatureVerifyState;
    private boolean bindQualifiedWorker;
    private String wxOpenid;
    private int voicePrice;
    private int msgPrice;
    private int videoPrice;
    private boolean partyVip;
    private long partyVipEndDate;
    private UserInsignia insignia;
    private String anchorQQ;
    private String shortId;
    private boolean vip;
    private String vipEndDate;
    private int level;
    private String glamour;
    private String wealth;
    private String follow;
    private String fans;
    private String visit;
    private int coins;
    private String point;
    private int burnDuration;
    private int momentCount;
    private MsgSwitchVO msgSwitchVO;
    private String rcToken;
    private int makeCallLimit;
    private String sentence;
    private UiVersion ui;
    private int age;
    private boolean showTaskCenter;
    private boolean showYFB;
    private boolean showLive;
    private boolean realNameVerify;
    private String customPhone;

    public Ability getAbility() {
        return ability;
    }

    public boolean isAbilityInteract() {
        return abilityInteract;
    }

    public String getId() {
        return id;
    }

    public Gender getGender() {
        return gender;
    }

    public boolean isHideAllPrice() {
        return hideAllPrice;
    }

    public FaceVerifyResponse getFaceVerifyResponse() {
        return faceVerifyResponse;
    }

    public boolean isShowRoom() {
        return showRoom;
    }

    public void setShowRoom(boolean showRoom) {
        this.showRoom = showRoom;
    }

    public boolean isFaceVerify() {
        return faceVerify;
    }

    public void setFaceVerify(boolean faceVerify) {
        this.faceVerify = faceVerify;
    }

    public boolean isJumpFaceVerify() {
        return jumpFaceVerify;
    }

    public Wallet getWallet() {
        return wallet;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isAvatarVerify() {
        return avatarVerify;
    }

    public boolean isNeedReg() {
        return needReg;
    }

    public boolean isAbilityLive() {
        return abilityLive;
    }

    public SwitchConfig getSwitchConfig() {
        return switchConfig;
    }

    public boolean isProfileInReview() {
        return profileInReview;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isOldChatPriceVersion() {
        return oldChatPriceVersion;
    }

    public boolean isSuperVip() {
        return superVip;
    }

    public boolean isVideoSwitch() {
        return videoSwitch;
    }

    public void setVideoSwitch(boolean videoSwitch) {
        this.videoSwitch = videoSwitch;
    }

    public boolean isVoiceSwitch() {
        return voiceSwitch;
    }

    public void setVoiceSwitch(boolean voiceSwitch) {
        this.voiceSwitch = voiceSwitch;
    }

    public boolean isHost() {
        return host;
    }

    public boolean isRoomAdmin() {
        return roomAdmin;
    }

    public Boolean isEnableTalentIncome() {
        return enableTalentIncome;
    }

    public void setEnableTalentIncome(Boolean enableTalentIncome) {
        this.enableTalentIncome = enableTalentIncome;
    }

    public boolean isMsgChargeSwitch() {
        return msgChargeSwitch;
    }

    public void setMsgChargeSwitch(boolean msgChargeSwitch) {
        this.msgChargeSwitch = msgChargeSwitch;
    }

    public List<PhotoVO> getAlbums() {
        return albums;
    }

    public void setAlbums(List<PhotoVO> albums) {
        this.albums = albums;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getToken() {
        return token;
    }

    public boolean isNeedLocation() {
        return needLocation;
    }

    public String getChargeVersion() {
        return chargeVersion;
    }

    public String getVoiceSignature() {
        return voiceSignature;
    }

    public ArrayList<Integer> getTags() {
        return tags;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getMomentSlogan() {
        return momentSlogan;
    }

    public VerifyState getVoiceSignatureVerifyState() {
        return voiceSignatureVerifyState;
    }

    public boolean isBindQualifiedWorker() {
        return bindQualifiedWorker;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public int getVoicePrice() {
        return voicePrice;
    }

    public int getMsgPrice() {
        return msgPrice;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public boolean isPartyVip() {
        return partyVip;
    }

    public long getPartyVipEndDate() {
        return partyVipEndDate;
    }

    public UserInsignia getInsignia() {
        return insignia;
    }

    public String getAnchorQQ() {
        return anchorQQ;
    }

    public String getShortId() {
        return shortId;
    }

    public boolean isVip() {
        return vip;
    }

    public String getVipEndDate() {
        return vipEndDate;
    }

    public int getLevel() {
        return level;
    }

    public String getGlamour() {
        return glamour;
    }

    public String getWealth() {
        return wealth;
    }

    public String getFollow() {
        return follow;
    }

    public String getFans() {
        return fans;
    }

    public String getVisit() {
        return visit;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public String getPoint() {
        return point;
    }

    public int getBurnDuration() {
        return burnDuration;
    }

    public int getMomentCount() {
        return momentCount;
    }

    public MsgSwitchVO getMsgSwitchVO() {
        return msgSwitchVO;
    }

    public String getRcToken() {
        return rcToken;
    }

    public void setRcToken(String rcToken) {
        this.rcToken = rcToken;
    }

    public int getMakeCallLimit() {
        return makeCallLimit;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public UiVersion getUi() {
        return ui;
    }

    public int getAge() {
        return age;
    }

    public boolean isShowTaskCenter() {
        return showTaskCenter;
    }

    public boolean isShowYFB() {
        return showYFB;
    }

    public boolean isShowLive() {
        return showLive;
    }

    public boolean isRealNameVerify() {
        return realNameVerify;
    }

    public String getCustomPhone() {
        return customPhone;
    }

    public boolean isMale() {
        return gender == Gender.MALE;
    }

    public boolean isFemale() {
        return gender == Gender.FEMALE;
    }

    public boolean isAnchor() {
        return role == Role.ANCHOR;
    }

    /**
     * A man who is not an anchor.
     */
    public boolean isMaleNormalUser() {
        return isMale() && !isAnchor();
    }

    public static class Wallet {
        private int coins;
        private String money;

        public int getCoins() {
            return coins;
        }

        public String getMoney() {
            return money;
        }
    }

    public static class SwitchConfig {
        private boolean showInteractTab;
        private boolean showRoom3pTab;
        private boolean showLive1pTab;
        private boolean showChat9pTab;

        public boolean isShowInteractTab() {
            return showInteractTab;
        }

        public boolean isShowRoom3pTab() {
            return showRoom3pTab;
        }

        public boolean isShowLive1pTab() {
            return showLive1pTab;
        }

        public boolean isShowChat9pTab() {
            return showChat9pTab;
        }
    }

    public static class Ability {
        private boolean abilityLive1P;
        private boolean abilityRoom3P;
        private boolean abilityChat9P;

        public boolean isAbilityLive1P() {
            return abilityLive1P;
        }

        public boolean isAbilityRoom3P() {
            return abilityRoom3P;
        }

        public boolean isAbilityChat9P() {
            return abilityChat9P;
        }
    }
}
