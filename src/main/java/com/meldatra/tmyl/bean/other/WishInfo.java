package com.meldatra.tmyl.bean.other;

import java.util.List;

public class WishInfo {

    private String giftName;
    private boolean finished;
    private String icon;
    private int num;
    private int count;
    private List<ContributionUser> contributions;

    public String getGiftName() {
        return giftName;
    }

    public boolean isFinished() {
        return finished;
    }

    public String getIcon() {
        return icon;
    }

    public int getNum() {
        return num;
    }

    public int getCount() {
        return count;
    }

    public List<ContributionUser> getContributions() {
        return contributions;
    }
}
