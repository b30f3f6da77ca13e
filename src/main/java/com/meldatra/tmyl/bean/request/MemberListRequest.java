package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.MemberTab;

public class MemberListRequest {

    private Gender gender;
    private MemberTab tab;
    private String roomId;
    private boolean refresh;

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setTab(MemberTab tab) {
        this.tab = tab;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
