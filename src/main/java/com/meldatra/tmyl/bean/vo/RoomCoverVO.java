package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.RoomBackgroundStyle;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.emums.RoomState;
import com.meldatra.tmyl.bean.response.DateUser;

public class RoomCoverVO extends RoomIncludeAdVO {

    private RoomMode mode;
    private DateUser owner;
    private String id;
    private int privateDatePrice;
    private RoomState state;
    private String coverTitle;
    private RoomBackgroundStyle backStyle;
    private String coverUrl;
    private String coverNickname;
    private int memCount;

    public RoomCoverVO() {
        super(TYPE_ROOM);
    }

    public RoomMode getMode() {
        return mode;
    }

    public DateUser getOwner() {
        return owner;
    }

    public String getId() {
        return id;
    }

    public int getPrivateDatePrice() {
        return privateDatePrice;
    }

    public RoomState getState() {
        return state;
    }

    public String getCoverTitle() {
        return coverTitle;
    }

    public RoomBackgroundStyle getBackStyle() {
        return backStyle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCoverNickname() {
        return coverNickname;
    }

    public int getMemCount() {
        return memCount;
    }
}
