package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.MicCmd;
import com.meldatra.tmyl.bean.emums.MicState;
import com.meldatra.tmyl.bean.other.MicVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/** The user's own mic in an audio room: mute or unmute it, or leave it. */
public class AudioRoomSelfMicDialog extends BaseDialog {
    private MicVO micVO;

    public void setMicInfo(MicVO micVO) {
        this.micVO = micVO;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_audioroom_selfmic;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final boolean muted = micVO.getState() == MicState.FORBID.getValue();
        TextView mute = (TextView) view.findViewById(R.id.arselfmic_mute);
        mute.setText(muted ? R.string.mic_unmute : R.string.mic_mute);
        mute.setOnClickListener(v -> {
            RoomManager.getInstance().sendMicCommand(micVO.getMicPos(), micVO.getUserId(), muted ? MicCmd.UN_FORBID : MicCmd.FORBID, null);
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.arselfmic_down).setOnClickListener(v -> {
            RoomManager.getInstance().downMic(micVO.getMicPos());
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.arselfmic_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
