package com.meldatra.tmyl.bean.vo;

import java.util.List;

public class UserLevelVO {

    private List<UserLevelPrivilegeVO> userLevelPrivileges;
    private String avatar;
    private int currentLevel;
    private int levelExperience;
    private int upgradeExperience;
    private int nextLevel;
    private int nextLevelExperience;
    private List<String> upgradeRules;
    private int level;
    private int count;

    public List<UserLevelPrivilegeVO> getUserLevelPrivileges() {
        return userLevelPrivileges;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public int getLevelExperience() {
        return levelExperience;
    }

    public int getUpgradeExperience() {
        return upgradeExperience;
    }

    public int getNextLevel() {
        return nextLevel;
    }

    public int getNextLevelExperience() {
        return nextLevelExperience;
    }

    public List<String> getUpgradeRules() {
        return upgradeRules;
    }

    public int getLevel() {
        return level;
    }

    public int getCount() {
        return count;
    }
}
