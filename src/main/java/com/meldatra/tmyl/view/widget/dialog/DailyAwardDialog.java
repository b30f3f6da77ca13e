/*
 * Shows a daily award screen with two tabs, a login reward and a call reward, switched by a radio
 * group, plus a button that claims a coin reward. The constructor binds the views and installs the
 * radio listener, which shows one content panel and hides the other. The public text fields and
 * newYearInfo are for the caller to fill. Either close button dismisses the dialog; the get button
 * sends the claim request, locks itself while it runs, and then closes on success or unlocks and
 * toasts on failure.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.lib.net.observer.ApiException;
import com.comm.lib.net.observer.RequestObserver;
import com.comm.lib.net.rx.SchedulerTransformer;
import com.comm.lib.util.ToastUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.response.NewYearInfoResponse;
import com.meldatra.tmyl.c.RetrofitClient;

import io.reactivex.disposables.Disposable;

public class DailyAwardDialog extends Dialog {
    @BindView(R.id.dailyaward_login)
    RadioButton dailyawardLogin;
    @BindView(R.id.dailyaward_call)
    RadioButton dailyawardCall;
    @BindView(R.id.dailyaward_radiogroup)
    RadioGroup dailywardRadiogroup;
    @BindView(R.id.dailyward_close)
    Button dailywardClose;
    @BindView(R.id.dailyward_msg)
    public TextView dailywardMsg;
    @BindView(R.id.dailyward_date_day)
    public TextView dailywardDateDay;
    @BindView(R.id.dailyward_date)
    public TextView dailywardDate;
    @BindView(R.id.dailyward_login_content)
    LinearLayout dailywardLoginContent;
    @BindView(R.id.dailyward_call_close)
    Button dailywardCallClose;
    @BindView(R.id.dailyward_call_date)
    public TextView dailywardCallDate;
    @BindView(R.id.dailyaward_call_time)
    public TextView dailyawardCallTime;
    @BindView(R.id.dailyward_call)
    public TextView dailywardCall;
    @BindView(R.id.dailyward_get)
    public Button dailywardGet;
    @BindView(R.id.dailyward_call_content)
    LinearLayout dailywardCallContent;
    private SAPI api = RetrofitClient.ApiProvider.getInstance().create(SAPI.class);
    public NewYearInfoResponse newYearInfo;

    public DailyAwardDialog(Context context) {
        super(context, R.style.ACPLDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dailyaward, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // The lambda below calls onRadioChecked through this reference, which is the same
        // instance.
        DailyAwardDialog dialog = this;

        // Only later changes fire this listener; until the user picks a tab, the panels keep the
        // visibility set in the layout.
        dailywardRadiogroup.setOnCheckedChangeListener((group, checkedId) -> dialog.onRadioChecked(group, checkedId));
    }

    /**
     * After a change to either tab, exactly one content panel is visible. Any other id, such as -1
     * when the group is cleared, leaves both panels as they were.
     */
    private void onRadioChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.dailyaward_login:
                dailywardLoginContent.setVisibility(View.VISIBLE);
                dailywardCallContent.setVisibility(View.GONE);
                break;
            case R.id.dailyaward_call:
                dailywardLoginContent.setVisibility(View.GONE);
                dailywardCallContent.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.dailyward_call_close, R.id.dailyward_close, R.id.dailyward_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both close buttons share this fall-through and only dismiss, without sending any
            // request.
            case R.id.dailyward_call_close:
            case R.id.dailyward_close:
                dismiss();
                break;
            case R.id.dailyward_get:
                // Each tap builds a new observer that captures the tapped view, so the clickable
                // flag it changes belongs to the get button.
                api.getNewYearCoin().compose(new SchedulerTransformer()).subscribe(new RequestObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // block repeated taps while the request runs
                        view.setClickable(false);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        DialogHelper.prepareToast();
                        ToastUtil.showTextRes(getContext(), R.string.get_success);
                        dismiss();
                    }

                    @Override
                    public void onFail(ApiException e) {
                        // Unlocking only on failure lets the user retry; on success the dialog
                        // closes instead.
                        view.setClickable(true);
                        DialogHelper.prepareToast();
                        ToastUtil.showText(getContext(), e.message);
                    }
                });
                break;
        }
    }
}
