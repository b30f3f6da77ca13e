package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.BrowserType;

import java.util.List;

public class HomeUserBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A user card, or an ad card when adType is set (then contentPic, url and browserType apply).
     */
    public static class DataBean {
        private String id;
        private String name;
        private String avatar;
        private int age;
        private String location;
        private int photoCnt;
        private String distanceAndTime;
        private Boolean greet;
        private String adType;
        private String contentPic;
        private String url;
        private BrowserType browserType;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAge() {
            return age;
        }

        public String getLocation() {
            return location;
        }

        public int getPhotoCnt() {
            return photoCnt;
        }

        public String getDistanceAndTime() {
            return distanceAndTime;
        }

        public Boolean getGreet() {
            return greet;
        }

        public void setGreet(Boolean greet) {
            this.greet = greet;
        }

        public String getAdType() {
            return adType;
        }

        public String getContentPic() {
            return contentPic;
        }

        public String getUrl() {
            return url;
        }

        public BrowserType getBrowserType() {
            return browserType;
        }
    }
}
