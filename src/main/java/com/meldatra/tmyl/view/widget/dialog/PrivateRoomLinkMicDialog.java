/*
 * Shows the current user's own mic slot in a private room: their avatar, the elapsed link time,
 * and a mic icon that switches between closed and open when tapped. Construction inflates and
 * binds the layout, then either flags the dialog as unusable when the room has no mic state, or
 * loads the avatar and draws the icon from the user's slot. A tap on the icon reads the slot
 * state, sends the matching command through RoomManager, and on success redraws the icon from the
 * command sent rather than by reading the slot again.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.MicCmd;
import com.meldatra.tmyl.bean.emums.MicState;
import com.meldatra.tmyl.bean.other.MicVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.chatroom.callback.RoomCallback;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;

/**
 * 私聊房用户连麦管理
 */
public class PrivateRoomLinkMicDialog extends Dialog {
    @BindView(R.id.linkmic_close)
    ImageView linkmicClose;
    @BindView(R.id.linkmic_head)
    ImageView linkmicHead;
    @BindView(R.id.linkmic_time)
    TextView linkmicTime;
    @BindView(R.id.linkmic_micstate)
    ImageView linkmicMicState;

    /**
     * Set only by initView when the room has no mic state; show() then does nothing, so callers
     * may call show() on any instance.
     */
    private boolean micStateMissing;

    public PrivateRoomLinkMicDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    @Override
    public void show() {
        if (micStateMissing) return;
        super.show();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_privateroomlinkmic, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // This check must come before the avatar and icon setup, because updateMicStateIcon and
        // getCurrentMicVO read the room's mic slots.
        if (!RoomManager.getInstance().hasMicState()) {
            ToastHelper.getToaster().showRes(getContext(), R.string.error_room_mic_state_null);
            // Dismissing inside the constructor runs before show(), so show() is also skipped
            // for a dialog built without a mic state.
            micStateMissing = true;
            dismiss();
            return;
        }

        ImageLoader.load(UserManager.getInstance().getUser().getAvatar(), linkmicHead);
        // Passing null makes updateMicStateIcon take the state from the user's slot.
        updateMicStateIcon(null);
    }

    /**
     * 更新连麦时间
     */
    public void updateLinkTime(String formatTime) {
        // Calls made while the dialog is hidden are ignored. With formatTime "05:12" the label
        // becomes the have_linkmic text followed by ":05:12".
        if (isShowing() && linkmicTime != null) {
            linkmicTime.setText(getContext().getString(R.string.have_linkmic) + ":" + formatTime);
        }
    }

    /**
     * 根据麦状态更新麦图标
     */
    private void updateMicStateIcon(MicState state) {
        // The slot is fetched even when a state is passed in, but its state is used only when the
        // argument is null.
        MicVO vo = getCurrentMicVO();
        if (state == null) state = MicState.valueOf(vo.getState());
        // Any constant other than CLOSE, HOLD and FORBID leaves the current image unchanged.
        switch (state) {
            case CLOSE:
                linkmicMicState.setImageResource(R.drawable.ic_room_mic_close);
                break;
            case HOLD:
                linkmicMicState.setImageResource(R.drawable.ic_room_mic_open);
                break;
            case FORBID:
                linkmicMicState.setImageResource(R.drawable.ic_room_mic_forbid);
                break;
        }
    }

    @OnClick({R.id.linkmic_close, R.id.linkmic_micstate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linkmic_close:
                this.dismiss();
                break;
            case R.id.linkmic_micstate:
                toggleMicForbid();
                break;
        }
    }

    /**
     * 左麦状态互转
     */
    private void toggleMicForbid() {
        // CLOSE sends UN_FORBID and HOLD sends FORBID. FORBID sends no command and only shows a
        // hint toast.
        MicState state = MicState.valueOf(getCurrentMicVO().getState());
        switch (state) {
            case CLOSE:
                sendMicCommand(MicCmd.UN_FORBID);
                break;
            case HOLD:
                sendMicCommand(MicCmd.FORBID);
                break;
            case FORBID:
                ToastHelper.getToaster().showRes(getContext(), R.string.hint_mic_be_forbid);
                break;
        }
    }

    /**
     * 左麦操作
     */
    private void sendMicCommand(MicCmd micCmd) {
        String userId = UserManager.getInstance().getUser().getId();
        // The slot number is looked up by the user's id and passed to operateMic along with the id
        // and the command.
        Integer micNumber = RoomManager.getInstance().getMicIndex(userId);
        // A new waiting dialog is built for each command. It is shown in onStart and dismissed on
        // both success and failure.
        Dialog waitingDialog = ToastHelper.getDialogHelper().createLoadingDialog(getContext(), getContext().getString(R.string.waitting));
        RoomManager.getInstance().operateMic(null, micNumber, userId, micCmd, new RoomCallback<Object>() {
            @Override
            public void onStart() {
                waitingDialog.show();
            }

            @Override
            public void onSuccess(Object data) {
                waitingDialog.dismiss();
                // The icon is set from the command that was sent: FORBID gives CLOSE and any other
                // command gives HOLD.
                ToastHelper.getToaster().showRes(getContext(), micCmd == MicCmd.FORBID ? R.string.mic_has_close : R.string.mic_has_open);
                updateMicStateIcon(micCmd == MicCmd.FORBID ? MicState.CLOSE : MicState.HOLD);
            }

            @Override
            public void onFail(String errorMsg) {
                waitingDialog.dismiss();
                ToastHelper.getToaster().showText(getContext(), errorMsg);
            }
        });
    }

    /**
     * 按性别取自己的麦位信息
     */
    private MicVO getCurrentMicVO() {
        // Any gender other than MALE, null included, uses the female slot.
        Gender gender = UserManager.getInstance().getUser().getGender();
        return gender == Gender.MALE
                ? RoomManager.getInstance().getMaleMicVO()
                : RoomManager.getInstance().getFemaleMicVO();
    }
}
