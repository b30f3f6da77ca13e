package com.meldatra.tmyl.bean.vo;

import java.util.List;

public class RandomLuckyDrawGiftVO {

    private List<LuckyDrawGiftVO> luckyDrawGiftVOS;

    public List<LuckyDrawGiftVO> getLuckyDrawGiftVOS() {
        return luckyDrawGiftVOS;
    }
}
