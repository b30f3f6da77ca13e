package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.other.CoinRankVO;

import java.util.List;

public class GuardRankResponse {
    private List<CoinRankVO> list;

    public List<CoinRankVO> getList() {
        return list;
    }
}
