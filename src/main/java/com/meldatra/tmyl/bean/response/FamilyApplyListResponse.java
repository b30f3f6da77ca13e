package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.FamilyApplyVo;

import java.util.List;

public class FamilyApplyListResponse {
    private List<FamilyApplyVo> list;

    public List<FamilyApplyVo> getList() {
        return list;
    }
}
