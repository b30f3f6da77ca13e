package com.meldatra.tmyl.bean.request;

public class GroupMemberListRequest {

    private int sort;
    private String groupId;

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
