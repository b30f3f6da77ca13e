package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.BrowserType;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.MomentType;

import java.util.List;

public class MomentBean {
    private List<Media> medias;
    private String content;
    private String uid;
    private String id;
    private String name;
    private MomentType type;
    private BrowserType browserType;
    private String url;
    private Gender gender;
    private String avatar;
    private String distanceAndTime;
    private Integer praiseCnt;
    private int cmtCnt;
    private boolean hasPraise;
    private String contentPic;
    private String baseInfo;
    private List<com.meldatra.tmyl.view.adapter.MomentDetailCommentAdapter.Comment> cmtUsers;
    private boolean vip;

    public List<Media> getMedias() {
        return medias;
    }

    public String getContent() {
        return content;
    }

    public String getUid() {
        return uid;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public MomentType getType() {
        return type;
    }

    public BrowserType getBrowserType() {
        return browserType;
    }

    public String getUrl() {
        return url;
    }

    public Gender getGender() {
        return gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDistanceAndTime() {
        return distanceAndTime;
    }

    public Integer getPraiseCnt() {
        return praiseCnt;
    }

    public void setPraiseCnt(Integer praiseCnt) {
        this.praiseCnt = praiseCnt;
    }

    public int getCmtCnt() {
        return cmtCnt;
    }

    public boolean isHasPraise() {
        return hasPraise;
    }

    public void setHasPraise(boolean hasPraise) {
        this.hasPraise = hasPraise;
    }

    public String getContentPic() {
        return contentPic;
    }

    public String getBaseInfo() {
        return baseInfo;
    }

    public List getCmtUsers() {
        return cmtUsers;
    }

    public boolean isVip() {
        return vip;
    }

    /**
     * The list row type: the ordinal of the moment's type, pictures when the type is missing.
     */
    public int getItemType() {
        return type == null ? MomentType.PIC.ordinal() : type.ordinal();
    }
}
