package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.FamilyListVo;

import java.util.List;

public class FamilyListResponse {
    private List<FamilyListVo> list;

    public List<FamilyListVo> getList() {
        return list;
    }
}
