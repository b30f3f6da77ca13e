/*
 * Dialog showing last week's totals. The constructor inflates and binds the layout and prepares a
 * loading dialog. The first creation starts a request for last week's figures, and the reply
 * either fills three text views or closes the dialog. The window is re-centred at a fixed width
 * each time it starts.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.utils.NumberUtil;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.response.ChatPriceLastWeekResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;

import io.reactivex.disposables.Disposable;

public class lastWeekRecordDialog extends Dialog {

    @BindView(R.id.todayfate_close)
    ImageView todayfateClose;
    @BindView(R.id.lastWeekMsgIncome)
    TextView lastWeekMsgIncome;
    @BindView(R.id.lastWeekAudioIncome)
    TextView lastWeekAudioIncome;
    @BindView(R.id.lastWeekVideoIncome)
    TextView lastWeekVideoIncome;
    @BindView(R.id.dialog_common2_right)
    TextView dialogCommon2Right;

    private SAPI sapiService = ServiceFactory.getInstance().create(SAPI.class);

    private Dialog loadingDialog;

    public lastWeekRecordDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_lastweekrecord, null);
        // The loading dialog is built up front, so the request callbacks can show and dismiss it
        // without null checks.
        loadingDialog = ToastHelper.getDialogUtil().createLoadingDialog(getContext(), getContext().getString(R.string.waitting));

        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The width is set from 300 dp converted to pixels on every start; the height stays as the
        // theme gives it.
        params.width = ScreenUtil.dp2px(getContext(), 300.0F);
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once per dialog instance, on its first show, so the request is not
        // repeated when the same dialog is shown again.
        loadLastWeek();
    }

    private void loadLastWeek() {
        sapiService.getLastWeek().compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver() {

            @Override
            public void onNext(Object response) {
                // The raw observer delivers Object; a body of any other type would throw
                // ClassCastException here.
                showLastWeekIncome((ChatPriceLastWeekResponse) response);
            }

            @Override
            public void onFail(ApiError error) {
                loadingDialog.dismiss();
                // On failure, the API error message is toasted and the dialog closes itself rather
                // than staying half-filled.
                ToastHelper.getToastUtil().showToast(getContext(), error.getErrorMsg());
                dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // onSubscribe fires when the request is subscribed, so the spinner covers the
                // whole wait; both the success and failure paths dismiss it.
                loadingDialog.show();
            }

            public void showLastWeekIncome(ChatPriceLastWeekResponse wrapper) {
                loadingDialog.dismiss();
                // A null body is treated like a failure and closes the dialog. Otherwise the
                // audio/video duration goes into lastWeekAudioIncome and the live duration into
                // lastWeekVideoIncome. Income is formatted through NumberUtil, while both
                // durations are shown as raw minutes.
                if (wrapper != null) {
                    //上周文字
                    lastWeekMsgIncome.setText("上周累计文字收益：" + NumberUtil.formatMoney(wrapper.getLastWeekMsgIncome()) + "元");
                    //上周语音
                    lastWeekAudioIncome.setText("上周累计语音/视频聊天时长：" + wrapper.getLastWeekAudioVideoDuration() + "分钟");
                    //上周直播
                    lastWeekVideoIncome.setText("上周累计直播时长：" + wrapper.getLastWeekLiveDuration() + "分钟");
                } else {
                    dismiss();
                }
            }
        });
    }

    // repeated clicks are filtered by SingleClickAspect
    @OnClick({R.id.dialog_common2_right, R.id.todayfate_close})
    public void onClick(View view) {
        // Both the confirm button and the close icon only dismiss the dialog; no result is passed
        // back.
        switch (view.getId()) {
            case R.id.dialog_common2_right:
                dismiss();
                return;
            case R.id.todayfate_close:
                dismiss();
                return;
        }
    }

}
