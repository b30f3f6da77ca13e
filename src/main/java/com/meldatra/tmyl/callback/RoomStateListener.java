package com.meldatra.tmyl.callback;

/** The room screen; RoomManager tells it when the room is gone (closed, kicked) so it exits. */
public interface RoomStateListener {
    void onExit();
}
