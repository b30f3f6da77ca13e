package com.meldatra.tmyl.bean.vo;

import java.util.List;

public class SmashEggVO {

    private String rules;
    private List<Button> buttons;
    private List<LuckyDrawGiftVO> luckyDrawGiftVOS;
    private List<LuckyDrawTipVO> luckyDrawTipVOS;

    public String getRules() {
        return rules;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public List<LuckyDrawGiftVO> getLuckyDrawGiftVOS() {
        return luckyDrawGiftVOS;
    }

    public List<LuckyDrawTipVO> getLuckyDrawTipVOS() {
        return luckyDrawTipVOS;
    }

    public static class Button {

        private int frequency;
        private String label;
        private String subLabel;

        public int getFrequency() {
            return frequency;
        }

        public String getLabel() {
            return label;
        }

        public String getSubLabel() {
            return subLabel;
        }
    }
}
