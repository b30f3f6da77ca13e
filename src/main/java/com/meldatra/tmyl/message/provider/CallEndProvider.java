/*
 * Handles a tap on a one-to-one call-ended message by calling the same person again, once a few
 * blocking cases are ruled out. The checks run in a fixed order: a call answered on another device
 * is ignored, a call already in progress blocks the new call with a toast, and a missing network
 * blocks it with another toast. Only then is a new call placed, using the ended call's media type.
 */
package com.meldatra.tmyl.message.provider;

import android.content.Context;
import android.widget.Toast;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.CallType;
import com.meldatra.tmyl.comm.RongCloudManager;

import io.rong.callkit.CallEndMessageItemProvider;
import io.rong.callkit.util.CallKitUtils;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.model.UiMessage;

/**
 * 单聊通话结束类型消息在聊天界面展示定制。
 */
public class CallEndProvider extends CallEndMessageItemProvider {

    @Override
    protected boolean call(Context context, CallSTerminateMessage message, UiMessage uiMessage) {
        // A call answered on another device is not redialled, but returning true still consumes
        // the tap.
        if (message.getReason() == RongCallCommon.CallDisconnectedReason.OTHER_DEVICE_HAD_ACCEPTED) {
            return true;
        }
        RongCallSession callSession = RongCallClient.getInstance().getCallSession();
        // An active time above zero means the current session is already connected, so no second
        // call starts. The toast text follows that session's media type, not the message's.
        if (callSession != null && callSession.getActiveTime() > 0) {
            Toast.makeText(context,
                    callSession.getMediaType() == RongCallCommon.CallMediaType.AUDIO ? context.getString(R.string.rc_voip_call_audio_start_fail) : context.getString(R.string.rc_voip_call_video_start_fail),
                    Toast.LENGTH_SHORT).show();
            return true;
        }
        if (!CallKitUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, context.getString(R.string.rc_voip_call_network_error), Toast.LENGTH_SHORT).show();
            return true;
        }

        //重新发起通话的逻辑
        CallType callType = (message.getMediaType() == RongCallCommon.CallMediaType.VIDEO) ? CallType.VIDEO_CALL : CallType.VOICE_CALL;

        RongCloudManager.getInstance().startCall(context, uiMessage.getTargetId(), null, null, callType, CallSource.CHAT);
        return true;
    }
}
