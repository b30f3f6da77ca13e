package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.HomeUserVO;

import java.util.List;

public class ListHomeWithFilterResponse {
    private List<HomeUserVO> data;

    public List<HomeUserVO> getData() {
        return data;
    }
}
