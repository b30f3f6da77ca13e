package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.callback.LeaveListener;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

/** On leaving the app with an unread conversation: read it now, or leave anyway. */
public class LeaveAppHasMsgUnreadDialog extends BaseDialog {
    private Conversation conversation;
    private LeaveListener leaveListener;

    public void setData(Conversation conversation, LeaveListener leaveListener) {
        this.conversation = conversation;
        this.leaveListener = leaveListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_leaveapp_hasmsgunread;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.lahmu_content)).setText(
                getString(R.string.leave_app_unread_msg, conversation.getUnreadMessageCount()));
        view.findViewById(R.id.lahmu_read).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            RongCloudManager.getInstance().routeToConversation(getActivity(), conversation.getConversationType(),
                    conversation.getTargetId(), ChatSource.SESSION_LIST);
        });
        view.findViewById(R.id.lahmu_exit).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (leaveListener != null) {
                leaveListener.onExit();
            }
        });
    }
}
