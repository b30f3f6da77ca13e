/*
 * Runs as an activity laid out as a dialog that offers a first-recharge deal, with a PayEntry from
 * its intent passed to every later request. The task-center button opens that screen and closes
 * this one. The recharge button shows a loading indicator and asks the server for the coin product
 * list. On success it finishes the top activity through AppManager, and 100 ms later opens either
 * the first-charge pay screen or the general recharge dialog on whatever activity is then current.
 * A failed request only hides the indicator.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.app.AppManager;
import com.comm.lib.net.observer.ApiException;
import com.comm.lib.net.observer.RequestObserver;
import com.comm.lib.net.rx.SchedulerTransformer;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.request.ListCoinsRequest;
import com.meldatra.tmyl.bean.response.CoinProductVO;
import com.meldatra.tmyl.bean.response.ListCoinsResponse;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.net.RetrofitClient;
import com.meldatra.tmyl.view.activity.mine.TaskCenterV2Activity;

import io.reactivex.disposables.Disposable;

public class FirstChargeDialog extends BaseActivity {
    @BindView(R.id.firstcharege_layout)
    LinearLayout firstcharege_layout;
    @BindView(R.id.firstcharge_getcoin)
    TextView firstchargeGetcoin;
    @BindView(R.id.firstcharge_recharge_coin)
    TextView firstchargeRechargeCoin;
    /**
     * Built once per instance from the shared Retrofit client, and every request in this class
     * goes through it.
     */
    private SAPI apiService = RetrofitClient.ApiProvider.getInstance().create(SAPI.class);
    /**
     * Read from the intent in initView; it is null if the extra was absent, and it is passed along
     * unchanged in that case.
     */
    PayEntry payEntry;

    /**
     * No ids are listed here, because the generated binding class attaches this method to both
     * buttons.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.firstcharge_getcoin:
                // Calling finish after startActivity keeps this dialog off the back stack, so
                // returning from the task center does not show it again.
                startActivity(new Intent(this, TaskCenterV2Activity.class));
                finish();
                return;
            case R.id.firstcharge_recharge_coin:
                // The indicator stays up until onSuccess or onError hides it.
                showLoading(R.string.waitting);
                this.apiService.getCoinsList(new ListCoinsRequest(this.payEntry)).compose(new SchedulerTransformer()).subscribe(new RequestObserver() {
                    @Override
                    public final void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public final void onSuccess(Object obj) {
                        // The observer is untyped, so the result is cast to the response type that
                        // the coin list call returns.
                        ListCoinsResponse listCoinsResponse = (ListCoinsResponse) obj;
                        FirstChargeDialog.this.hideLoading();
                        AppManager.getInstance().finishActivity();
                        final ListCoinsResponse listCoinsResponse2 = listCoinsResponse;
                        // Wait briefly so the next dialog opens on the activity left after finishing this one
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                // isShowFirstCharge picks the branch. True sends the first-charge
                                // product and the two card flags to the dedicated pay screen;
                                // false hands the whole response to the general recharge dialog.
                                if (listCoinsResponse2.isShowFirstCharge()) {
                                    DialogHelper.beforeShowPayDialog();
                                    Context currentActivity = AppManager.getInstance().currentActivity();
                                    PayEntry entry = FirstChargeDialog.this.payEntry;
                                    CoinProductVO firstChargeProduct = listCoinsResponse2.getFirstChargeProduct();
                                    // the first-charge offer is an activity shown as a dialog
                                    DialogHelper.getInstance().startFirstFlushPayActivity(currentActivity, entry, firstChargeProduct, null,
                                            listCoinsResponse2.isShowBankCardPay(), listCoinsResponse2.isBoundBankCard());
                                    return;
                                }
                                // beforeShowPayDialog runs on both branches, each time before
                                // anything is shown.
                                DialogHelper.beforeShowPayDialog();
                                AlertDialogs.showRechargeDialog(AppManager.getInstance().currentActivity(), FirstChargeDialog.this.payEntry, listCoinsResponse2);
                            }
                        }, 100);
                    }

                    @Override
                    public final void onError(ApiException apiException) {
                        // Nothing is shown to the user on error; only the indicator is cleared,
                        // and the dialog stays open for another try.
                        FirstChargeDialog.this.hideLoading();
                    }
                });
                return;
            default:
                return;
        }
    }

    @Override
    public final void initView(Bundle bundle) {
        setFinishOnTouchOutside(false);
        this.payEntry = (PayEntry) getIntent().getSerializableExtra("payEntry");
        // Only this later call takes effect, so a tap outside the window finishes the activity.
        setFinishOnTouchOutside(true);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_firstcharge;
    }
}
