package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.other.CoinRankVO;

import java.util.List;

public class RoseRankResponse {
    private int coins;
    private List<CoinRankVO> rankList;
    private boolean last;

    public int getCoins() {
        return coins;
    }

    public List<CoinRankVO> getRankList() {
        return rankList;
    }

    public boolean isLast() {
        return last;
    }
}
