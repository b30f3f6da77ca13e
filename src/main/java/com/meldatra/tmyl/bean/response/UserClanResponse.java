package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.ClansVo;

import java.util.List;

public class UserClanResponse {
    private List<ClansVo> list;

    public List<ClansVo> getList() {
        return list;
    }
}
