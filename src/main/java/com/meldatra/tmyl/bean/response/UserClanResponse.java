package com.meldatra.tmyl.bean.response;

import java.util.List;

public class UserClanResponse {
    private List list;

    public List getList() {
        return list;
    }
}
