package com.meldatra.tmyl.bean.vo;

public class UserLevelPrivilegeVO {

    private boolean unlock;
    private int level;
    private int levelExperience;
    private String description;

    public boolean isUnlock() {
        return unlock;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelExperience() {
        return levelExperience;
    }

    public String getDescription() {
        return description;
    }
}
