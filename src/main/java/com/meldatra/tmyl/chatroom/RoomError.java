package com.meldatra.tmyl.chatroom;

/** Errors of room requests, with the text shown for each. */
public enum RoomError {
    UNKNOWN(-1, "操作失败"),
    NETWORK(1, "网络异常，请稍后重试"),
    ROOM_NOT_JOIN_TO_ROOM(2, "尚未加入房间"),
    ROOM_JOIN_FAILED(3, "加入房间失败"),
    ROOM_LEAVE_FAILED(4, "离开房间失败"),
    MIC_COMMAND_FAILED(5, "麦位操作失败");

    public final int code;
    public final String message;

    RoomError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static RoomError fromCode(int code) {
        for (RoomError e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return UNKNOWN;
    }
}
