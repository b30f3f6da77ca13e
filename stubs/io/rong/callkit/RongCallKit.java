// Stand-in for the RongCloud call kit: opens the call screen for a one-to-one call. The screen
// is found by the kit's intent actions (io.rong.intent.action.voip.SINGLEAUDIO / SINGLEVIDEO)
// inside the app; nothing opens when the app declares none.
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
        String action = mediaType == CallMediaType.CALL_MEDIA_TYPE_AUDIO
                ? "io.rong.intent.action.voip.SINGLEAUDIO" : "io.rong.intent.action.voip.SINGLEVIDEO";
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra("conversationType", "private");
        intent.putExtra("targetId", targetId);
        intent.putExtra("mediaType", mediaType == CallMediaType.CALL_MEDIA_TYPE_AUDIO
                ? RongCallCommon.CallMediaType.AUDIO.getValue() : RongCallCommon.CallMediaType.VIDEO.getValue());
        intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.name());
        intent.putExtra("extra", extra);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
