// Stand-in for the NetEase liveness detection SDK: detection events.
package com.netease.nis.alivedetected;

public interface DetectedListener {
    void onReady(boolean isSuccess);

    void onActionCommands(ActionType[] actionTypes);

    void onStateTipChanged(ActionType actionType, String stateTip);

    void onPassed(boolean isPassed, String token);

    void onError(int code, String msg, String token);

    void onOverTime();
}
