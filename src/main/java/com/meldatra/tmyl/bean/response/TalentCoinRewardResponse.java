package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.TalentRewardVO;

import java.util.List;

public class TalentCoinRewardResponse {
    private int talent_coins;
    private List<TalentRewardVO> list;

    public int getTalent_coins() {
        return talent_coins;
    }

    public List<TalentRewardVO> getList() {
        return list;
    }
}
