/*
 * Lets the call module check and control the host app's chat room and activity stack with no
 * compile-time dependency on them, by loading classes by name, getting each singleton through its
 * static getInstance method and invoking methods reflectively. Every method catches any exception
 * and prints its stack trace, so callers get false or null when a class or method is missing.
 * leaveRoom calls finishAudioRoomActivity, but only after its own leave call succeeds.
 */
package io.rong.callkit;

import android.app.Activity;

import java.lang.reflect.Method;

/**
 * app模块反射调用
 * callkit模块调用
 */
public class AppModuleReflection {
    /**
     * 是否在房间
     */
    public static boolean isInRoom() {
        // Stays false if any reflective step throws, for example when the room manager class is
        // not present in the app.
        boolean isInRoom = false;

        try {
            Class roomManagerClass = Class.forName("com.meldatra.tmyl.chatroom.RoomManager");
            Method getInstanceMethod = roomManagerClass.getDeclaredMethod("getInstance");
            // getDeclaredMethod finds only methods declared on that class itself, and
            // setAccessible lets the call go through even if getInstance is not public.
            getInstanceMethod.setAccessible(true);
            // The receiver is null because getInstance is invoked as a static method.
            Object roomManager = getInstanceMethod.invoke(null);
            Method isInRoomMethod = roomManagerClass.getDeclaredMethod("isInRoom");
            isInRoomMethod.setAccessible(true);
            // The cast unboxes the returned Boolean; a null result throws here, is caught below
            // and leaves the result false.
            isInRoom = (boolean) isInRoomMethod.invoke(roomManager);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isInRoom;
    }

    /**
     * 是否在麦上
     */
    public static boolean isInMic() {
        boolean isInMic = false;

        try {
            Class roomManagerClass = Class.forName("com.meldatra.tmyl.chatroom.RoomManager");
            Method getInstanceMethod = roomManagerClass.getDeclaredMethod("getInstance");
            getInstanceMethod.setAccessible(true);
            Object roomManager = getInstanceMethod.invoke(null);
            Method isInMicMethod = roomManagerClass.getDeclaredMethod("isInMic");
            isInMicMethod.setAccessible(true);
            // Same lookup as isInRoom; any failure leaves the result false.
            isInMic = (boolean) isInMicMethod.invoke(roomManager);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isInMic;
    }

    /**
     * 离开当前房间
     */
    public static void leaveRoom() {
        try {
            Class roomManagerClass = Class.forName("com.meldatra.tmyl.chatroom.RoomManager");
            Method getInstanceMethod = roomManagerClass.getDeclaredMethod("getInstance");
            getInstanceMethod.setAccessible(true);
            Object roomManager = getInstanceMethod.invoke(null);
            // leaveRoom is found by its one-parameter signature, so that parameter's type must
            // also load by name or the whole call fails.
            Method leaveRoomMethod = roomManagerClass.getDeclaredMethod("leaveRoom", Class.forName("com.meldatra.tmyl.chatroom.b.a"));
            leaveRoomMethod.setAccessible(true);
            // The cast to Object makes invoke receive one null argument rather than a null
            // argument array.
            leaveRoomMethod.invoke(roomManager, (Object) null);

            // Reached only if the leave call did not throw, so a failed leave also skips finishing
            // the activity.
            finishAudioRoomActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取当前Activity
     */
    public static Activity getCurrentActivity() {
        Activity currentActivity = null;
        try {
            Class appManagerClass = Class.forName("com.comm.lib.app.AppManager");
            Method getInstanceMethod = appManagerClass.getDeclaredMethod("getInstance");
            getInstanceMethod.setAccessible(true);
            Object appManager = getInstanceMethod.invoke(null);
            Method currentActivityMethod = appManagerClass.getDeclaredMethod("currentActivity");
            currentActivityMethod.setAccessible(true);
            // Null if the manager has no current activity or if any reflective step fails.
            currentActivity = (Activity) currentActivityMethod.invoke(appManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentActivity;
    }

    /**
     * finish房间内的activity
     */
    public static void finishAudioRoomActivity() {

        try {
            Class appManagerClass = Class.forName("com.comm.lib.app.AppManager");
            Method getInstanceMethod = appManagerClass.getDeclaredMethod("getInstance");
            getInstanceMethod.setAccessible(true);
            Object appManager = getInstanceMethod.invoke(null);
            // finishActivity takes a Class, so the activity class is passed as a Class object
            // loaded by name.
            Method finishActivityMethod = appManagerClass.getDeclaredMethod("finishActivity", Class.class);
            finishActivityMethod.setAccessible(true);
            finishActivityMethod.invoke(appManager, Class.forName("com.meldatra.tmyl.view.activity.dating.AudioRoomActivity"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
