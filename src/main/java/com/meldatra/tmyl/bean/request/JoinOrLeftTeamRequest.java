package com.meldatra.tmyl.bean.request;

public class JoinOrLeftTeamRequest {

    private String owner;
    private boolean join;

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setJoin(boolean join) {
        this.join = join;
    }
}
