package com.meldatra.tmyl.bean.response;

import java.util.List;

public class YfListResponse {
    private List<YfListVO> list;

    public List<YfListVO> getList() {
        return list;
    }
}
