/*
 * Shows a small centered popup for an incoming MiniInviteMessage. The caller sets the message with
 * setInviteMessage before the view exists. onViewCreated then fills the avatar and nickname and,
 * when the message carries a wait time, starts a CountDownTimer whose ticks relabel the accept
 * button. Accepting leaves any current chat room and starts a call to the sender through
 * RongCloudManager, and both buttons then dismiss the dialog. The timer is shared by onComplete,
 * the click path and onDismiss, and it is cancelled on completion and on every dismissal, so no
 * tick arrives after the dialog closes.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.CountDownTimer;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.message.content.MiniInviteMessage;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

public class MiniInviteDialog extends BaseDialog {
    @BindView(R.id.miniinvite_img)
    ImageView miniinviteImg;
    @BindView(R.id.miniinvite_nickname)
    TextView miniinviteNickname;
    @BindView(R.id.miniinvite_unlike)
    TextView miniinviteUnlike;
    @BindView(R.id.miniinvite_accept)
    TextView miniinviteAccept;
    private MiniInviteMessage inviteMessage;
    /**
     * Stays null unless the message has a wait time; onComplete and onDismiss both check for null
     * before cancelling it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.dp2px(getActivity(), 200f);
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_miniinvite;
    }

    public void setInviteMessage(final MiniInviteMessage inviteMessage) {
        this.inviteMessage = inviteMessage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before DialogFragment creates the dialog, or the no-frame
        // style and theme are not applied.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @Override
    protected void adjustWindow(boolean animation) {
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics d = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = getDialogGravity();
        lp.width = getDialogWidth();
        lp.height = getDialogHeight();
        lp.dimAmount = 0f;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a message the dialog shows its bare layout and starts no countdown, so
        // setInviteMessage must be called before the dialog is shown.
        if (inviteMessage != null) {
            ImageLoader.load(inviteMessage.getSenderAvatar(), miniinviteImg);
            miniinviteNickname.setText(inviteMessage.getSenderName());
            if (inviteMessage.getInviteWaitTime() != null) {
                countDownTimer = new CountDownTimer().start(inviteMessage.getInviteWaitTime(), new CountDownTimer.CountDownListener() {
                    @Override
                    public void onTick(Long time) {
                        // Each tick's value, cut to an int, is formatted into the accept_second
                        // string; for example, a tick of 8 puts 8 into that text.
                        miniinviteAccept.setText(getString(R.string.accept_second,time.intValue()));
                    }

                    @Override
                    public void onComplete() {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // The check is needed because a click may already have closed the dialog.
                        // The state-loss variant lets the dismissal go through even if the
                        // activity has already saved its state.
                        if (isShowing()) {
                            dismissAllowingStateLoss();
                        }
                    }
                });
            }
        }
    }

    @SingleClick
    @OnClick({R.id.miniinvite_unlike, R.id.miniinvite_accept})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.miniinvite_accept:
                // With no message there is nobody to call, so accept only closes the dialog.
                if (inviteMessage != null) {
                    // Leave the current room before starting the call
                    if (RoomManager.getInstance().isInRoom()) {
                        RoomManager.getInstance().leaveRoom(null,null);
                        RoomManager.getInstance().resetRoom(null);
                    }
                    RongCloudManager.getInstance().startCall(getContext(), inviteMessage.getSenderId(), inviteMessage.getSenderName(), inviteMessage.getSenderAvatar(), inviteMessage.getCallType(), CallSource.MINI_INVITE_MSG);
                }
            // There is no break above, so after starting the call, accept falls through to here
            // and both buttons end in the same dismissal.
            case R.id.miniinvite_unlike:
            default:
                dismissAllowingStateLoss();
                break;
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancelling here covers every way the dialog can close, so no later tick can write to a
        // view that is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
