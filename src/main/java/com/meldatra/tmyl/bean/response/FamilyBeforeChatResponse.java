package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.FamilyRole;

import java.util.List;

public class FamilyBeforeChatResponse {
    private String extra;
    private int topSecond;
    private FamilyRole role;
    private String familyName;
    private int memberCount;
    private boolean sign;
    private FamilyGuide familyGuide;
    private boolean showRecruitment;
    private BeforeNotice beforeNotice;
    private Integer chatCoins;
    private boolean greet;
    private Integer popCode;
    private String popContent;
    private String cover;
    private List<FamilyMemberLive> roomList;

    public String getExtra() {
        return extra;
    }

    public int getTopSecond() {
        return topSecond;
    }

    public FamilyRole getRole() {
        return role;
    }

    public String getFamilyName() {
        return familyName;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public boolean isSign() {
        return sign;
    }

    public FamilyGuide getFamilyGuide() {
        return familyGuide;
    }

    public boolean isShowRecruitment() {
        return showRecruitment;
    }

    public BeforeNotice getBeforeNotice() {
        return beforeNotice;
    }

    public Integer getChatCoins() {
        return chatCoins;
    }

    public boolean isGreet() {
        return greet;
    }

    public Integer getPopCode() {
        return popCode;
    }

    public String getPopContent() {
        return popContent;
    }

    public String getCover() {
        return cover;
    }

    public List<FamilyMemberLive> getRoomList() {
        return roomList;
    }

    public static class FamilyGuide {
        private String title;
        private List<FamilyBeforeChatTips> listTips;
        private String chatSquareId;

        public String getTitle() {
            return title;
        }

        public String getChatSquareId() {
            return chatSquareId;
        }

        public List<FamilyBeforeChatTips> getListTips() {
            return listTips;
        }
    }

    public static class BeforeNotice {
        private String applyNotice;
        private String redEnvelopesNotice_v1;

        public String getApplyNotice() {
            return applyNotice;
        }

        public String getRedEnvelopesNotice_v1() {
            return redEnvelopesNotice_v1;
        }
    }
}
