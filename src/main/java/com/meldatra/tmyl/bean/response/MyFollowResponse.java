package com.meldatra.tmyl.bean.response;

import java.util.List;

public class MyFollowResponse {
    private List<FollowUser> list;

    public List<FollowUser> getList() {
        return list;
    }
}
