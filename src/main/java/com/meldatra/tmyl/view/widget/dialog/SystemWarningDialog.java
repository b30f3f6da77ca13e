/*
 * Shows a centered warning dialog, 280dp wide, with the title and content of a
 * SystemWarningPopMessage. The dialog can close itself after a countdown. setWarningMessage must
 * be called before the view is created, because onViewCreated reads the message only once. With a
 * positive duration, the dialog dismisses itself when the timer ends. The user can also close it
 * earlier with the button or the close icon.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.message.content.SystemWarningPopMessage;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

public class SystemWarningDialog extends BaseDialog {

    /**
     * If this is still null when the view is created, the layout's own text stays and no timer
     * starts.
     */
    private SystemWarningPopMessage warningMessage;
    @BindView(R.id.systemwarning_close)
    ImageView              systemwarningClose;
    @BindView(R.id.systemwarning_icon)
    ImageView              systemwarningIcon;
    @BindView(R.id.systemwarning_title)
    BTextView              systemwarningTitle;
    @BindView(R.id.systemwarning_des)
    TextView               systemwarningDes;
    @BindView(R.id.systemwarning_btn)
    TextView               systemwarningBtn;
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_systemwarning;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        // dp2px turns 280dp into pixels for the current activity's screen density.
        return ScreenUtil.dp2px(getActivity(), 280.0F);
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.CENTER;
    }


    public void setWarningMessage(SystemWarningPopMessage warningMessage) {
        this.warningMessage = warningMessage;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (warningMessage != null) {
            systemwarningTitle.setText(warningMessage.getTitle());
            systemwarningDes.setText(warningMessage.getContent());
            if (warningMessage.getDuration() > 0) {
                // The duration is taken in seconds. For example, a duration of 5 gives a 5000 ms
                // timer with onTick about every 990 ms; zero or negative skips the timer entirely.
                countDownTimer = new CountDownTimer(warningMessage.getDuration() * 1000, 990) {
                    // The logged second count adds 15 ms before dividing, so a tick slightly early
                    // still reports the whole second: 3986 ms gives 4001 / 1000 = 4.
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // this function will invoked every second
                        Log.d("CountDownButtonHelper", "time = " + millisUntilFinished + " text = " + (millisUntilFinished + 15) / 1000);
                    }

                    @Override
                    public void onFinish() {
                        // This skips the dismiss when the user has already closed the dialog
                        // before the countdown ended. The allowing-state-loss variant avoids an
                        // exception if the host's state was already saved.
                        if (isShowing()) {
                            dismissAllowingStateLoss();
                        }
                    }
                };
                countDownTimer.start();
            }
        }
    }


    @OnClick
    public void onViewClicked(View view) {
        // The button and the close icon both just dismiss. Any other id falls through the switch
        // and does nothing.
        switch (view.getId()) {
            case R.id.systemwarning_btn:
            case R.id.systemwarning_close:
                dismissAllowingStateLoss();
                break;
        }
    }
}
