package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.AdvertisingVO;
import com.meldatra.tmyl.bean.vo.RoomIncludeAdVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The room list page with an ad mixed in.
 */
public class RoomListIncludeAdResponse {
    /** Rooms before the ad. */
    private static final int AD_POSITION = 4;

    private List<RoomIncludeAdVO> list = new ArrayList<>();
    private boolean last;
    private RoomInfoResponse autoJoinRoom;

    /**
     * Fills the list from the page's rooms; the ad goes in at its position, or last when the page
     * is shorter, and is left out when null.
     */
    public void handlerData(RoomListResponse response, AdvertisingVO ad) {
        list.clear();
        if (response == null) {
            return;
        }
        last = response.isLast();
        autoJoinRoom = response.getAutoJoinRoom();
        if (response.getList() != null) {
            list.addAll(response.getList());
        }
        if (ad != null) {
            list.add(Math.min(AD_POSITION, list.size()), ad);
        }
    }

    public List<RoomIncludeAdVO> getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }

    public RoomInfoResponse getAutoJoinRoom() {
        return autoJoinRoom;
    }
}
