package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.other.RmUserInfo;

import java.util.List;

public class SingleTeamResponse {
    private boolean join;
    private int total;
    private List<RmUserInfo> list;
    private boolean last;

    public boolean isJoin() {
        return join;
    }

    public int getTotal() {
        return total;
    }

    public List<RmUserInfo> getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }
}
