package com.meldatra.tmyl.bean.response;

import java.util.List;

public class RedEnvelopesListResponse {
    private List<RedEnvelopesVO> list;
    private boolean last;

    public List<RedEnvelopesVO> getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }
}
