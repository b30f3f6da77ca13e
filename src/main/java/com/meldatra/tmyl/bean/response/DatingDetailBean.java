package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.DatingType;

import java.util.List;

public class DatingDetailBean {
    private DatingUser userInfo;
    private String coverUrl;
    private DatingType type;
    private String content;
    private String meetTime;
    private String address;
    private String view;
    private String createTime;
    private List<SimpleUser> applyList;
    private boolean hasApply;

    public DatingUser getUserInfo() {
        return userInfo;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public DatingType getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getMeetTime() {
        return meetTime;
    }

    public String getAddress() {
        return address;
    }

    public String getView() {
        return view;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<SimpleUser> getApplyList() {
        return applyList;
    }

    public boolean isHasApply() {
        return hasApply;
    }
}
