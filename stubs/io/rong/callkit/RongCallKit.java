// Stand-in for the RongCloud call kit: opens the call screen for a one-to-one call, an outgoing one
// when the app starts a call and an incoming one when a call rings at the signed-in user (the call
// SDK stand-in hands it over). The screen is found by the kit's intent actions
// (io.rong.intent.action.voip.SINGLEAUDIO / SINGLEVIDEO) inside the app; nothing opens when the app
// declares none.
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;
import android.app.Activity;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.io.Serializable;

public class RongCallKit {
    private static ICallUsersProvider customerHandlerListener;

    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO
    }

    /** The app's hook on call events. */
    public interface ICallUsersProvider {
        void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason);
    }

    public static ICallUsersProvider getCustomerHandlerListener() {
        return customerHandlerListener;
    }

    public static void setCustomerHandlerListener(ICallUsersProvider listener) {
        customerHandlerListener = listener;
    }

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType, Serializable extra) {
        RongCallCommon.CallMediaType type = mediaType == CallMediaType.CALL_MEDIA_TYPE_AUDIO
                ? RongCallCommon.CallMediaType.AUDIO : RongCallCommon.CallMediaType.VIDEO;
        Intent intent = callIntent(context, targetId, type, RongCallAction.ACTION_OUTGOING_CALL);
        intent.putExtra("extra", extra);
        start(context, intent);
    }

    /** A call rings at the signed-in user: the call screen opens as an incoming call from its caller. */
    public static void onReceivedCall(RongCallSession session) {
        Context context = R.app();
        start(context, callIntent(context, session.getCallerUserId(), session.getMediaType(), RongCallAction.ACTION_INCOMING_CALL));
    }

    private static Intent callIntent(Context context, String targetId, RongCallCommon.CallMediaType mediaType, RongCallAction action) {
        Intent intent = new Intent(mediaType == RongCallCommon.CallMediaType.AUDIO
                ? "io.rong.intent.action.voip.SINGLEAUDIO" : "io.rong.intent.action.voip.SINGLEVIDEO");
        intent.setPackage(context.getPackageName());
        intent.putExtra("conversationType", "private");
        intent.putExtra("targetId", targetId);
        intent.putExtra("mediaType", mediaType.getValue());
        intent.putExtra("callAction", action.name());
        return intent;
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
