package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.MicCmd;

public class ControlMicRequest {

    private String roomId;
    private int micPos;
    private String targetUid;
    private MicCmd cmd;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setMicPos(int micPos) {
        this.micPos = micPos;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public void setCmd(MicCmd cmd) {
        this.cmd = cmd;
    }
}
