package com.meldatra.tmyl.view.activity.base;

import android.os.Bundle;
import android.view.WindowManager;

import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.message.content.RoomBeAngelMessage;
import com.meldatra.tmyl.message.content.RoomBecomeGuardMessage;
import com.meldatra.tmyl.message.content.RoomLuckRedPacketMessage;
import com.meldatra.tmyl.message.content.RoomMemberCountInfoMessage;
import com.meldatra.tmyl.message.content.RoomMicPositionControlMessage;

import io.agora.rtc.IRtcEngineEventHandler;
import io.rong.imlib.model.Message;

/**
 * Base of the live video room screens (opening a room and the 1P/3P/7P rooms): keeps the screen
 * on and receives the room's messages and live engine events; a screen overrides the ones it
 * shows.
 */
public abstract class RoomActivityBase extends BaseActivity {

    @Override
    protected void beforeSetContentView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** Leaves the screen. */
    public void closePage() {
        finish();
    }

    public void onMessageEvent(Message message) {
    }

    public void onMessageReceived(Message message, String jsonStr) {
    }

    public void onBecomeGuardMessage(RoomBecomeGuardMessage message) {
    }

    public void onBeAngelMessage(RoomBeAngelMessage message) {
    }

    public void onLuckRedPacketMessage(RoomLuckRedPacketMessage message) {
    }

    public void onMicPositionControlMessage(RoomMicPositionControlMessage message) {
    }

    public void onMemberCountInfoMessage(RoomMemberCountInfoMessage message) {
    }

    public void onUserJoined() {
    }

    public void onUserLeft() {
    }

    public void onRoomStatusChanged() {
    }

    public void onLiveStarted() {
    }

    public void onLiveStopped() {
    }

    public void onNetworkQuality(int type, int quality) {
    }

    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] infos, int currentVolumePeak) {
    }
}
