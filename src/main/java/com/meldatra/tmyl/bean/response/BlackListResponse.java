package com.meldatra.tmyl.bean.response;

import java.util.List;

public class BlackListResponse {
    private List<BlockUserResponse> list;
    private boolean last;

    public List<BlockUserResponse> getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }
}
