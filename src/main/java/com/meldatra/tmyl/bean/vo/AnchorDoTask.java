package com.meldatra.tmyl.bean.vo;

public class AnchorDoTask {

    private String title;
    private String desc;
    private boolean completed;
    private int progress;
    private int currentFinished;
    private int total;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isCompleted() {
        return completed;
    }

    public int getProgress() {
        return progress;
    }

    public int getCurrentFinished() {
        return currentFinished;
    }

    public int getTotal() {
        return total;
    }
}
