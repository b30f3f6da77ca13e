package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.BrowserType;
import com.meldatra.tmyl.bean.emums.MomentType;

import java.io.Serializable;
import java.util.List;

public class MomentUserFilterResponse implements Serializable {
    private MomentType type;
    private List<Media> medias;
    private String content;
    private BrowserType browserType;
    private String url;
    private String avatar;
    private String name;
    private long time;

    public MomentType getType() {
        return type;
    }

    public List<Media> getMedias() {
        return medias;
    }

    public String getContent() {
        return content;
    }

    public BrowserType getBrowserType() {
        return browserType;
    }

    public String getUrl() {
        return url;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }
}
