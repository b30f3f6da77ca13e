/*
 * Builds a heartbeat payload for a room: the constructor stores the room id and, only when a user
 * is logged in, that user's token, and toString turns the object into JSON with the shared Gson
 * instance.
 */
package com.meldatra.tmyl.message.content;

import com.meldatra.tmyl.comm.AppGlobals;
import com.meldatra.tmyl.comm.UserManager;

public class HeartBeatMsg {
    private final String type = "netty:HeartBeatMsg";//消息类型，固定为netty:HeartBeatMsg
    private String token;
    private String rid;

    public HeartBeatMsg(String roomId) {
        if (UserManager.getInstance().isLoggedIn()) {
            token = UserManager.getInstance().getUser().getToken();
        }
        this.rid = roomId;

    }

    @Override
    public String toString() {
        return AppGlobals.getInstance().getGson().toJson(this);
    }
}
