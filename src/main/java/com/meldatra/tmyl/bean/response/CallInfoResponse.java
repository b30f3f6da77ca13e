package com.meldatra.tmyl.bean.response;

public class CallInfoResponse {
    private Target target;
    private String popupTip;
    private String tips;
    private String priceDesc;
    private ChatSwitchConfig switchConfig;

    public Target getTarget() {
        return target;
    }

    public String getPopupTip() {
        return popupTip;
    }

    public String getTips() {
        return tips;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public ChatSwitchConfig getSwitchConfig() {
        return switchConfig;
    }

    public static class Target {
        private String avatar;
        private String videoCoverMax;
        private String nickname;
        private String city;
        private int age;
        private boolean ln;

        public String getAvatar() {
            return avatar;
        }

        public String getVideoCoverMax() {
            return videoCoverMax;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCity() {
            return city;
        }

        public int getAge() {
            return age;
        }

        public boolean isLn() {
            return ln;
        }
    }
}
