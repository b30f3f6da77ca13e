package com.meldatra.tmyl.bean.response;

import java.util.List;

public class LiveResponse {
    private List<LiveInfo> list;

    public List<LiveInfo> getList() {
        return list;
    }
}
