package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.CallType;
import com.meldatra.tmyl.bean.response.GetCallInfoResponse;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/** Voice or video: the kind of call to start with the user. */
public class CallChooseDialog extends BaseDialog {
    private GetCallInfoResponse callInfo;
    private ChooseCallback callback;

    public interface ChooseCallback {
        void onChoose(CallType callType);
    }

    public void setCallInfo(GetCallInfoResponse callInfo, ChooseCallback callback) {
        this.callInfo = callInfo;
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_call_choose;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.callchoose_voice).setOnClickListener(v -> choose(CallType.VOICE_CALL));
        view.findViewById(R.id.callchoose_video).setOnClickListener(v -> choose(CallType.VIDEO_CALL));
        view.findViewById(R.id.callchoose_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    private void choose(CallType type) {
        dismissAllowingStateLoss();
        callback.onChoose(type);
    }
}
