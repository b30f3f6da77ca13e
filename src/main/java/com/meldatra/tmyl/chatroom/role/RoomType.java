package com.meldatra.tmyl.chatroom.role;

import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.chatroom.callback.RoomCallback;

/**
 * What the current user may do in the room. The base is a plain member; owner and manager
 * subclasses are admins. speaker is true while the user holds a mic seat.
 */
public abstract class RoomType {

    private boolean speaker;

    public boolean isAdmin() {
        return false;
    }

    public boolean isSpeaker() {
        return speaker;
    }

    public void setSpeaker(boolean speaker) {
        this.speaker = speaker;
    }

    public void leaveRoom(RoomCallback<Object> callback) {
        RoomManager.getInstance().leaveRoom(null, callback);
    }
}
