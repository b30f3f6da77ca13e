package com.meldatra.tmyl.bean.vo;

import java.util.List;

public class GachaChickenVO {

    private String giftImage;
    private String giftName;
    private int diamond;
    private String desc;
    private Button button;
    private String rules;
    private List<LuckyDrawGiftVO> luckyDrawGiftVOS;

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getDiamond() {
        return diamond;
    }

    public String getDesc() {
        return desc;
    }

    public Button getButton() {
        return button;
    }

    public String getRules() {
        return rules;
    }

    public List<LuckyDrawGiftVO> getLuckyDrawGiftVOS() {
        return luckyDrawGiftVOS;
    }

    public static class Button {

        private String label;

        public String getLabel() {
            return label;
        }
    }
}
