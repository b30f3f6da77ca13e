package com.meldatra.tmyl.chatroom.callback;

import java.util.List;

import com.meldatra.tmyl.bean.response.MicUserVO;

import io.rong.imlib.model.Message;

/**
 * Result of a room request (onStart / onSuccess / onFail, onError being another name for onFail;
 * a lambda is the onSuccess) and, for the room screen set as RoomManager.roomCallback, the
 * room's events.
 */
public interface RoomCallback<T> {
    default void onStart() {
    }

    void onSuccess(T result);

    default void onFail(String message) {
        onError(message);
    }

    default void onError(String message) {
    }

    default void setMicEnabled(boolean micOn) {
    }

    default void onMemberCountChanged(int memCount) {
    }

    default void onApplyCountChanged(int applyCount) {
    }

    default void onMicUsersUpdated(List<MicUserVO> micUsers) {
    }

    default void onMusicStopped() {
    }

    default void onMessageEvent(Message message) {
    }

    default void onJoinError(int errorCode) {
    }

    default void onKickedByOwner() {
    }

    default void onBannedByOwner() {
    }

    default void onLeaveRoomError() {
    }

    default void onOverTimeLimit() {
    }

    default void onSpeakingUsers(List<String> users) {
    }
}
