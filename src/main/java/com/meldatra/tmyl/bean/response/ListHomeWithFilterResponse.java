package com.meldatra.tmyl.bean.response;

import java.util.List;

public class ListHomeWithFilterResponse {
    private List<HomeUserResponse> data;

    public List<HomeUserResponse> getData() {
        return data;
    }
}
