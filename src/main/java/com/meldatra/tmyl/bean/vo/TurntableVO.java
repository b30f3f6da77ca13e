package com.meldatra.tmyl.bean.vo;

import java.util.List;

/** A turntable: its rules, draw buttons, prizes and the marquee of recent wins. */
public class TurntableVO {
    private String rules;
    private List<SmashEggVO.Button> buttons;
    private List<LuckyDrawGiftVO> luckyDrawGiftVOS;
    private List<LuckyDrawTipVO> luckyDrawTipVOS;

    public String getRules() {
        return rules;
    }

    public List<SmashEggVO.Button> getButtons() {
        return buttons;
    }

    public List<LuckyDrawGiftVO> getLuckyDrawGiftVOS() {
        return luckyDrawGiftVOS;
    }

    public List<LuckyDrawTipVO> getLuckyDrawTipVOS() {
        return luckyDrawTipVOS;
    }
}
