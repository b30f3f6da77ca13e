// Stand-in for the NetEase liveness detection SDK: the actions a user is asked to do.
package com.netease.nis.alivedetected;

public enum ActionType {
    ACTION_STRAIGHT_AHEAD("0"), ACTION_TURN_HEAD_TO_RIGHT("1"), ACTION_TURN_HEAD_TO_LEFT("2"),
    ACTION_OPEN_MOUTH("3"), ACTION_BLINK_EYES("4"), ACTION_ERROR("-1");

    private final String actionID;

    ActionType(String actionID) {
        this.actionID = actionID;
    }

    public String getActionID() {
        return actionID;
    }
}
