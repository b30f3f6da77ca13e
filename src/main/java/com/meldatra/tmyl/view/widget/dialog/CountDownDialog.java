/*
 * Shows a dialog whose confirm button stays disabled during a countdown, and reports cancel or
 * confirm taps to a listener. The constructor inflates the layout and binds the views, so the
 * title, content, visibility and time setters can be called right after construction. setTime
 * starts a CountDownTimer that relabels the confirm button on each tick and re-enables it at the
 * end, and dismiss cancels that timer. Both buttons go through onViewClicked, which notifies the
 * listener and then closes the dialog.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;

import top.androidman.SuperButton;

/**
 * 需倒计时才能点击确定的弹框
 */

public class CountDownDialog extends Dialog {

    @BindView(R.id.dialog_countdown_title)
    TextView dialogCountdownTitle;
    @BindView(R.id.dialog_countdown_content)
    TextView dialogCountdownContent;
    @BindView(R.id.dialog_countdown_cancel)
    TextView dialogCountdownCancel;
    @BindView(R.id.dialog_countdown_confirm)
    SuperButton dialogCountdownConfirm;
    @BindView(R.id.dialog_countdown_divider)
    View dialogCountdownDivider;

    /**
     * Optional; when it is null, taps still close the dialog without notifying anyone.
     */
    private CountDownClickListener listener;
    /**
     * Countdown length in milliseconds, kept when setTime receives zero or a negative value.
     */
    private long time = 3000;

    private CountDownTimer countDownTimer;

    @OnClick({R.id.dialog_countdown_cancel, R.id.dialog_countdown_confirm})
    @SingleClick()
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_countdown_cancel:
                if (listener != null) {
                    listener.onCancelClick(view);
                }
                break;
            case R.id.dialog_countdown_confirm:
                if (listener != null) {
                    listener.onConfirmClick(view);
                }
                break;
        }
        // Runs for either button, so every tap closes the dialog whether or not a listener is set.
        dismiss();
    }

    public CountDownDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_countdown, null);
        setContentView(view);
        // Assigns the @BindView fields; the setters below would reach null views if they ran
        // before this.
        ButterKnife.bind(this, view);
    }

    public void setTitle(String title) {
        dialogCountdownTitle.setText(title);
    }

    public void setContent(String content) {
        dialogCountdownContent.setText(content);
    }

    public void setCountDownListener(CountDownClickListener listener) {
        this.listener = listener;
    }

    /**
     * Disables confirm at once and starts the countdown; a non-positive time keeps the previous
     * value, which is 3000 ms by default.
     */
    public void setTime(long time) {
        if (time > 0) {
            this.time = time;
        }
        dialogCountdownConfirm.setEnabled(false);
        // 正常使用会有一点误差，类似990就差不多就是1s,所以加个15填充补上这些误差
        countDownTimer = new CountDownTimer(this.time, 990) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: with 2010 ms left, (2010 + 15) /
                // 1000 = 2, plus 1 shows "[3s]".
                dialogCountdownConfirm.setText(getContext().getString(R.string.confirm) + "[" + (1 + ((millisUntilFinished + 15) / 1000)) + "s]" );
                Log.d("CountDownButtonHelper","time = " + millisUntilFinished + " text = " + ((millisUntilFinished + 15) / 1000) );

            }
            @Override
            public void onFinish() {
                // Confirm becomes clickable only here, once the full time has elapsed.
                dialogCountdownConfirm.setEnabled(true);
                dialogCountdownConfirm.setText(getContext().getString(R.string.confirm));

            }
        };
        countDownTimer.start();
    }

    public void setCancelVisible(boolean visible) {
        dialogCountdownCancel.setVisibility(visible ? View.VISIBLE : View.GONE);
        dialogCountdownDivider.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    @Override
    public void dismiss() {
        // Cancelling stops onTick and onFinish from touching the button after the dialog has
        // closed, and nulling the field makes a second dismiss skip this block.
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismiss();
    }

    public interface CountDownClickListener {
        void onCancelClick(View view);

        void onConfirmClick(View view);
    }

}
