/*
 * Shows a bottom sheet that fetches love fund data from the server. It displays the remaining time
 * as hours, minutes and seconds, lists the tasks in a three-column grid and shows the rules.
 * Loading starts in onViewCreated, and loadLoveFund passes the response to showLoveFund, which
 * fills the views. Only when RoomManager reports the user is in a room does showLoveFund also
 * start a one-second countdown. Tapping a task's button claims it through onItemChildClick, and
 * the countdown subscription is stored by showLoveFund and disposed by onDismiss through
 * cancelCountdown.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.request.ReceiveLoveFundRequest;
import com.meldatra.tmyl.bean.vo.LoveFundTaskVO;
import com.meldatra.tmyl.bean.vo.LoveFundVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.adapter.LoveFundAdapter;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class LoveFundDialog extends BaseDialog implements OnItemChildClickListener {

    @BindView(R.id.lovefund_close)
    ImageView lovefundClose;
    @BindView(R.id.lovefund_ab)
    RelativeLayout lovefundAb;
    @BindView(R.id.lovefund_hour)
    TextView lovefundHour;
    @BindView(R.id.lovefund_minute)
    TextView lovefundMinute;
    @BindView(R.id.lovefund_second)
    TextView lovefundSecond;
    @BindView(R.id.lovefund_rule)
    TextView lovefundRule;
    @BindView(R.id.lovefund_recyclerview)
    RecyclerView lovefundRecyclerview;

    /**
     * Service client for the love fund endpoints, used both to load the data and to claim a task.
     */
    protected SAPI api = ServiceFactory.getInstance().create(SAPI.class);
    private LoveFundAdapter adapter;
    /**
     * Subscription of the countdown; it stays null when the user was not in a room, which is why
     * cancelCountdown checks for null.
     */
    private io.reactivex.observers.DisposableObserver countdownDisposable;

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_lovefund;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.getScreenWidth(getActivity());
    }

    @Override
    protected int getDialogHeight() {
        // Full screen height less 100dp, so the sheet leaves a strip showing above it.
        return ScreenUtil.getScreenHeight(getActivity()) - ScreenUtil.dp2px(getActivity(), 100.0F);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style, so the layout draws its own background, with the bottom-in dialog
        // style.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading waits until the bound views exist, because showLoveFund writes into them.
        loadLoveFund();
    }

    private void loadLoveFund() {
        // The waiting dialog is shown when the request is subscribed and dismissed on either
        // success or failure, so it does not outlive the request.
        Dialog waitDialog = ToastHelper.getLoading().createDialog(getActivity(), getString(R.string.waitting));
        api.getLoveFundVO().compose(RxSchedulers.applySchedulers(null))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object response) {
                        // The observer is untyped, so the response is cast to the type
                        // getLoveFundVO is expected to deliver.
                        LoveFundVO loveFundVO = (LoveFundVO) response;
                        waitDialog.dismiss();
                        showLoveFund(loveFundVO);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        waitDialog.dismiss();
                        ToastHelper.getToast().showMessage(getActivity(), apiError.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        waitDialog.show();
                    }
                });
    }

    private void showLoveFund(LoveFundVO fundVO) {
        // The response can arrive after the dialog was closed; returning here avoids writing into
        // views and starting a timer for a dialog no longer shown.
        if (!isShowing()) {
            return;
        }
        // Remaining seconds are split into two-digit fields: for example 3725 gives 3725/3600 = 1
        // hour, (3725 % 3600)/60 = 2 minutes and 3725 % 60 = 5 seconds, shown as 01, 02, 05.
        long second = fundVO.getSecond();
        lovefundHour.setText(String.format("%02d", second / (3600)));
        lovefundMinute.setText(String.format("%02d", (second % 3600) / 60));
        lovefundSecond.setText(String.format("%02d", second % 60));

        // Outside a room the time is drawn once and stays fixed.
        if (RoomManager.getInstance().isInRoom()) {
            // Ticks once per second and emits the remaining seconds
            countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .take(second)
                    .map(num -> second - num)
                    .subscribeWith(new io.reactivex.observers.DisposableObserver<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            // interval emits 0, 1, 2 and so on, and take(second) keeps only the
                            // first `second` ticks; with second - num, a value of 3 shows 3, 2 and
                            // 1 at one-second steps before onComplete writes zeros. Ticks that
                            // arrive while the dialog is not showing are ignored.
                            if (isShowing()) {
                                lovefundHour.setText(String.format("%02d", aLong / (3600)));
                                lovefundMinute.setText(String.format("%02d", (aLong % 3600) / 60));
                                lovefundSecond.setText(String.format("%02d", aLong % 60));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // Reached after the last tick, or at once when second is 0, since
                            // take(0) completes without emitting.
                            if (isShowing()) {
                                lovefundHour.setText(String.format("%02d", 0));
                                lovefundMinute.setText(String.format("%02d", 0));
                                lovefundSecond.setText(String.format("%02d", 0));
                            }
                        }
                    });
        }
        // The adapter is rebuilt from the task list on each successful load, and only the view
        // with item_lovefund_btn forwards clicks to onItemChildClick.
        adapter = new LoveFundAdapter(R.layout.item_lovefund, fundVO.getTasks());
        adapter.addChildClickViewIds(R.id.item_lovefund_btn);
        lovefundRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter.setOnItemChildClickListener(this);
        lovefundRecyclerview.setAdapter(adapter);

        lovefundRule.setText(fundVO.getRules());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stops the countdown before the base class dismisses, so no later tick touches the views.
        cancelCountdown();
        super.onDismiss(dialog);
    }

    private void cancelCountdown() {
        if (countdownDisposable == null) {
            return;
        }
        if (countdownDisposable.isDisposed()) {
            return;
        }
        countdownDisposable.dispose();
    }

    @OnClick({R.id.lovefund_close})
    @SingleClick
    public void onViewClicked() {
        // Allowing state loss lets the close button work even after the host has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the adapter field set in showLoveFund rather than from the adapter
        // argument.
        LoveFundTaskVO item = (LoveFundTaskVO) this.adapter.getItem(position);
        // A claim is sent only for a task that is not yet received and whose isReceive flag is
        // set; other taps do nothing.
        if (!item.isReceived() && item.isReceive()) {
            Dialog waitDialog = ToastHelper.getLoading().createDialog(getActivity(), getString(R.string.waitting));
            api.receiveLoveFund(new ReceiveLoveFundRequest(item.getId()))
                    .compose(RxSchedulers.applySchedulers(null))
                    .subscribe(new ResponseObserver() {
                        @Override
                        public void onNext(Object response) {
                            waitDialog.dismiss();
                            ToastHelper.getToast().showMessageRes(getActivity(), R.string.hint_getlovefund_succ);
                            // Marking the task received locally and redrawing its row makes a
                            // second tap on the same task fail the check above, so no new request
                            // is sent.
                            item.setReceived(true);
                            LoveFundDialog.this.adapter.notifyItemChanged(position);
                        }

                        @Override
                        public void onFailure(ApiError apiError) {
                            waitDialog.dismiss();
                            ToastHelper.getToast().showMessage(getActivity(), apiError.getErrorMessage());
                        }

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                            waitDialog.show();
                        }
                    });
        }
    }

}
