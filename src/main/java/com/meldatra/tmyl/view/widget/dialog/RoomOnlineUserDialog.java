package com.meldatra.tmyl.view.widget.dialog;

import com.meldatra.tmyl.bean.emums.Gender;

/**
 * The host's pick of an online user for an empty mic: the room user list for that seat. Seat 1
 * is the male guest's and seat 2 the female guest's.
 */
public class RoomOnlineUserDialog extends RoomUserListDialog {

    public void setRoomInfo(String roomId, int micIndex) {
        setRoomParams(roomId, micIndex, micIndex == 1 ? Gender.MALE : Gender.FEMALE, 0);
    }
}
