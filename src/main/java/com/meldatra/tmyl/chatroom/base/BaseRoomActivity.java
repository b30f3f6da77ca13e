package com.meldatra.tmyl.chatroom.base;

import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.view.activity.permission.RoomActivityBase;

/**
 * Base of the room screens: while the phone itself is in a call the user's mic in the room is
 * muted, and given back when the call ends.
 */
public abstract class BaseRoomActivity extends RoomActivityBase<BasePresenter> {

    private boolean mutedByPhone;

    @Override
    public void onPermissionReady() {
    }

    @Override
    public void onLocalPhoneActive() {
        RoomManager room = RoomManager.getInstance();
        if (room.isInMic() && !room.micMuted) {
            mutedByPhone = true;
            room.enableMic(false);
        }
    }

    @Override
    public void onLocalPhoneIdle() {
        if (mutedByPhone) {
            mutedByPhone = false;
            RoomManager.getInstance().enableMic(true);
        }
    }

    /** A room screen is also a RoomCallback; a result it did not ask for needs no handling. */
    public void onSuccess(Object result) {
    }

    public void releaseRoomCallback() {
        RoomManager.getInstance().setRoomCallback(null);
    }
}
