package com.meldatra.tmyl.bean.other;

public class GoodImpressionPopConfig {

    private Gift gift1;
    private Gift gift2;

    public Gift getGift1() {
        return gift1;
    }

    public Gift getGift2() {
        return gift2;
    }

    public static class Gift {

        private String gid;
        private String icon;
        private String title;
        private String desc;

        public String getGid() {
            return gid;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }
}
