package com.meldatra.tmyl.bean.vo;

import java.util.List;

public class LoversDetailVO {

    private LoverInfo loverInfo;
    private List<LoversGift> loversGift;

    public LoverInfo getLoverInfo() {
        return loverInfo;
    }

    public List<LoversGift> getLoversGift() {
        return loversGift;
    }

    public static class LoverInfo {

        private String avatar;
        private String nickName;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }
    }

    public static class LoversGift {

        private String icon;
        private String title;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }
    }
}
