package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.RoomModeVO;

import java.io.Serializable;
import java.util.ArrayList;

public class GetRoomTypesResponse implements Serializable {
    private ArrayList<RoomModeVO> list_1P;
    private ArrayList<RoomModeVO> list_3P;
    private ArrayList<RoomModeVO> list_XP;
    private boolean showInListBtn;

    public ArrayList<RoomModeVO> getList_1P() {
        return list_1P;
    }

    public ArrayList<RoomModeVO> getList_3P() {
        return list_3P;
    }

    public ArrayList<RoomModeVO> getList_XP() {
        return list_XP;
    }

    public boolean isShowInListBtn() {
        return showInListBtn;
    }
}
