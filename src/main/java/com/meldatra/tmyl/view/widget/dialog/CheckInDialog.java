/*
 * Shows a check-in screen and, when confirm is tapped, sends the check-in request while a loading
 * indicator is shown. The recycler view, day count and adapter are public so the caller can fill
 * them; only the confirm click is handled here. The dialog closes on success and stays open with a
 * toast on failure.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.lib.net.observer.ApiException;
import com.comm.lib.net.observer.RequestObserver;
import com.comm.lib.net.rx.SchedulerTransformer;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.widgets.LoadingDialogUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.c.RetrofitClient;
import com.meldatra.tmyl.view.adapter.CheckInAdapter;

import io.reactivex.disposables.Disposable;

public class CheckInDialog extends Dialog {
    @BindView(R.id.checkin_recyclerview)
    public RecyclerView checkinRecyclerview;
    @BindView(R.id.checkin_daycount)
    public TextView checkinDaycount;
    /**
     * Built once per dialog from the Retrofit provider and reused for every confirm tap.
     */
    private SAPI api = RetrofitClient.ApiProvider.getInstance().create(SAPI.class);
    public CheckInAdapter adapter;

    public CheckInDialog(Context context) {
        super(context, R.style.ACPLDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_checkin, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.checkin_confirm)
    public void onViewClicked() {
        DialogHelper.prepareLoading();
        // A new loading dialog is created on each tap and captured by that tap's observer, so each
        // request dismisses its own indicator.
        Dialog loadingDialog = LoadingDialogUtil.create(getContext(), getContext().getString(R.string.waitting));
        api.checkInClick().compose(new SchedulerTransformer()).subscribe(new RequestObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                // The indicator appears only if this dialog is still up when the request
                // subscribes.
                if (isShowing()) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onSuccess(Object o) {
                // Both dialogs are dismissed only while this one is still showing.
                if (isShowing()) {
                    loadingDialog.dismiss();
                    dismiss();
                }
            }

            @Override
            public void onFail(ApiException e) {
                // The loading dialog is dismissed on every failure, but the toast appears only
                // while this dialog is showing.
                loadingDialog.dismiss();
                if (isShowing()) {
                    DialogHelper.prepareToast();
                    ToastUtil.showText(getContext(), e.message);
                }
            }
        });
    }
}
