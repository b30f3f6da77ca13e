/*
 * Holds one level row: an int level number, with its point range and return rate kept as strings
 * that are not parsed here.
 */
package com.meldatra.tmyl.bean.response;

public class PointLevelVO {
    private int level;
    private String pointRange;
    private String returnRate;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPointRange() {
        return pointRange;
    }

    public void setPointRange(String pointRange) {
        this.pointRange = pointRange;
    }

    public String getReturnRate() {
        return returnRate;
    }

    public void setReturnRate(String returnRate) {
        this.returnRate = returnRate;
    }
}
