package com.meldatra.tmyl.chatroom.util;

import android.util.Log;

public class ChatRoomLogger {

    public static void e(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
