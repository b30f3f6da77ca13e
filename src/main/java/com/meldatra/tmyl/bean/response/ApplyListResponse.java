package com.meldatra.tmyl.bean.response;

import java.util.List;

public class ApplyListResponse {
    private List<RoomUser> list;

    public List<RoomUser> getList() {
        return list;
    }
}
