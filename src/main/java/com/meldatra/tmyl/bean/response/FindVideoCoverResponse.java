package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.CheckType;

public class FindVideoCoverResponse {
    private CheckVideo checkVideo;
    private String videoCover;

    public CheckVideo getCheckVideo() {
        return checkVideo;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public static class CheckVideo {
        private CheckType type;
        private String url;

        public CheckType getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
