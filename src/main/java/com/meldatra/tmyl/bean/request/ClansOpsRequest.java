package com.meldatra.tmyl.bean.request;

/**
 * 加入或退出部落
 */
public class ClansOpsRequest {

    private String id;
    private Action action;

    public ClansOpsRequest(String id, Action action) {
        this.id = id;
        this.action = action;
    }

    public enum Action {
        JOIN,
        EXIT
    }
}
