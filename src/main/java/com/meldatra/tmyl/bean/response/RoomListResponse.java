package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.RoomCoverVO;

import java.util.List;

public class RoomListResponse {
    private List<RoomCoverVO> list;
    private boolean last;
    private RoomInfoResponse autoJoinRoom;

    public List<RoomCoverVO> getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public RoomInfoResponse getAutoJoinRoom() {
        return autoJoinRoom;
    }
}
