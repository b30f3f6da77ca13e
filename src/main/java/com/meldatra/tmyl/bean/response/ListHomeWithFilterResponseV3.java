package com.meldatra.tmyl.bean.response;

import java.util.List;

public class ListHomeWithFilterResponseV3 {
    private List<HomeUserResponseV3> data;

    public List<HomeUserResponseV3> getData() {
        return data;
    }
}
