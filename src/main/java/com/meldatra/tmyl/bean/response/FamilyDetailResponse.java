package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.FamilyRole;

import java.util.List;

public class FamilyDetailResponse {
    private FamilyRole role;
    private String familyId;
    private boolean myFamily;
    private String familyLever;
    private String totalPrestige;
    private String rankWeek;
    private String rankDay;
    private double nextLevelPercentage;
    private String nextLevelPrestige;
    private String nextLevel;
    private List<FamilyMemberAdmin> listAdmin;
    private int memberCount;
    private String familyName;
    private String familyIcon;
    private String familyDesc;

    public String getFamilyName() {
        return familyName;
    }

    public String getFamilyIcon() {
        return familyIcon;
    }

    public String getFamilyDesc() {
        return familyDesc;
    }

    public FamilyRole getRole() {
        return role;
    }

    public String getFamilyId() {
        return familyId;
    }

    public boolean isMyFamily() {
        return myFamily;
    }

    public String getFamilyLever() {
        return familyLever;
    }

    public String getTotalPrestige() {
        return totalPrestige;
    }

    public String getRankWeek() {
        return rankWeek;
    }

    public String getRankDay() {
        return rankDay;
    }

    public double getNextLevelPercentage() {
        return nextLevelPercentage;
    }

    public String getNextLevelPrestige() {
        return nextLevelPrestige;
    }

    public String getNextLevel() {
        return nextLevel;
    }

    public List<FamilyMemberAdmin> getListAdmin() {
        return listAdmin;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
