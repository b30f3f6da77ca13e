package com.meldatra.tmyl.bean.response;

import java.util.List;

public class FriendIdListResponse {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
