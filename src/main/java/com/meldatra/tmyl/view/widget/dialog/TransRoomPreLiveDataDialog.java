/*
 * A centered dialog that shows a finished live session's viewer count, live time and owner income,
 * then closes itself after a ten-second countdown or when the close label is tapped.
 * setLiveEndInfo must be called before the view is created, because onViewCreated reads the data
 * only once; without it the three labels keep their layout text. The same onViewCreated starts the
 * countdown, which rewrites the close label each tick and dismisses the dialog at the end. A tap
 * on the label cancels the timer first, so the dialog is dismissed only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.response.LiveEndInfoResponse;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

public class TransRoomPreLiveDataDialog extends BaseDialog {

    /**
     * Read only in onViewCreated, so setting it after the view exists does not refresh the labels.
     */
    private LiveEndInfoResponse liveEndInfo;
    @BindView(R.id.transroomprelivedata_people_count)
    TextView transroomprelivedataPeopleCount;
    @BindView(R.id.btn_look_people_count)
    LinearLayout btnLookPeopleCount;
    @BindView(R.id.transroomprelivedata_live_time)
    TextView transroomprelivedataLiveTime;
    @BindView(R.id.transroomprelivedata_income)
    TextView transroomprelivedataIncome;
    @BindView(R.id.transroomprelivedata_close)
    TextView transroomprelivedataClose;

    /**
     * Created anew in each onViewCreated, and cancelled only by the close click.
     */
    private CountDownTimer countDownTimer;

    public void setLiveEndInfo(LiveEndInfoResponse liveEndInfo) {
        this.liveEndInfo = liveEndInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_transroomprelivedata;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        // The fixed width of 270 dp is converted to pixels for the current screen density.
        return ScreenUtil.dp2px(getActivity(), 270.0F);
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (liveEndInfo != null) {
            // Appending an empty string turns the count into a String, so setText always gets
            // plain text.
            transroomprelivedataPeopleCount.setText(liveEndInfo.getViewPerson() + "");
            transroomprelivedataLiveTime.setText(liveEndInfo.getLiveTime());
            transroomprelivedataIncome.setText(liveEndInfo.getOwnerIncomeAmount());
        }

        // Total of 10 000 ms with a 990 ms interval; the first tick shows (10000 + 15) / 1000 =
        // 10, and a tick at 8 990 ms left shows (8990 + 15) / 1000 = 9.
        countDownTimer = new CountDownTimer(10 * 1000, 990) {
            @Override
            public void onTick(long millisUntilFinished) {
                // small offset so a tick that fires slightly early still shows the full second
                long text = (millisUntilFinished + 15) / 1000;
                Log.d("CountDownButtonHelper", "time = " + millisUntilFinished + " text = " + text);
                // The bound label may already have been cleared to null when a tick arrives, so
                // the update is skipped then.
                if (transroomprelivedataClose != null) {
                    // The remaining whole seconds are passed as the format argument of the
                    // close_count_down string.
                    transroomprelivedataClose.setText(getContext().getString(R.string.close_count_down, text));
                }
            }

            @Override
            public void onFinish() {
                // Checks whether the dialog is still up before dismissing.
                if (isShowing()) {
                    dismissAllowingStateLoss();
                }
            }
        };

        countDownTimer.start();
    }

    @SingleClick(500)
    @OnClick(R.id.transroomprelivedata_close)
    public void onViewClicked() {
        // Cancelling before dismissing keeps onFinish from firing later for a dialog the user
        // already closed.
        countDownTimer.cancel();
        dismissAllowingStateLoss();
    }
}
