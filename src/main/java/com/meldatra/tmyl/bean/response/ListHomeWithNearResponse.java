package com.meldatra.tmyl.bean.response;

import java.util.List;

public class ListHomeWithNearResponse {
    private List<HomeUserResponse> data;

    public List<HomeUserResponse> getData() {
        return data;
    }
}
