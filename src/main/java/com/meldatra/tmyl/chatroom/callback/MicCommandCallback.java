package com.meldatra.tmyl.chatroom.callback;

/** Result of a join, leave or mic command; errorCode is a RoomError code. */
public interface MicCommandCallback {
    default void onStart() {
    }

    default void onSuccess(Object data) {
    }

    default void onFail(int errorCode, String message) {
    }
}
