/*
 * Shows a payment-method screen for one purchase and starts an Alipay or WeChat payment through
 * the PayPresenter it creates. initData copies the launch extras into the labels and into the
 * visibility of the phone field and the two payment rows. It also fills a single PayRequest that
 * every payment attempt reuses. A tap on a payment row first sets the request's target phone from
 * the input, then sends the request through the presenter's model and passes the reply to a
 * presenter-owned handler. The PayContract.PayView callbacks show progress, errors, plugin-install
 * prompts and success; success posts a PaySuccessEvent, and this screen subscribes to that event
 * to close itself.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Paint;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.rx.RxHelper;
import com.comm.lib.bus.EventBus;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.validate.task.TaskRunner;
import com.comm.lib.validate.rule.PhoneValidator;
import com.comm.lib.view.base.MvpActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.request.AlipayResult;
import com.meldatra.tmyl.bean.request.PayRequest;
import com.meldatra.tmyl.bean.rxbus.PaySuccessEvent;
import com.meldatra.tmyl.contract.PayContract;
import com.meldatra.tmyl.model.PayModel;
import com.meldatra.tmyl.presenter.PayPresenter;
import com.meldatra.tmyl.presenter.PayPresenter.PayScreenAlipayReply;
import com.meldatra.tmyl.presenter.PayPresenter.PayScreenWechatReply;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;

/**
 * Every cast of presenter in this class relies on createPresenter returning a PayPresenter.
 */
public class BuyVipPayActivity extends MvpActivity implements PayContract.PayView {
    private String alipayDesc;
    private String amount;

    @BindView(R.id.buyvippay_alipay)
    LinearLayout buyvippayAlipay;

    @BindView(R.id.buyvippay_alipay_des)
    TextView buyvippayAlipayDes;

    @BindView(R.id.buyvippay_amount)
    TextView buyvippayAmount;

    @BindView(R.id.buyvippay_backdes)
    TextView buyvippayBackdes;

    @BindView(R.id.buyvippay_service)
    TextView buyvippayService;

    @BindView(R.id.buyvippay_telphone)
    EditText buyvippayTelphone;

    @BindView(R.id.buyvippay_telphone_parent)
    LinearLayout buyvippayTelphoneParent;

    @BindView(R.id.buyvippay_wechat)
    LinearLayout buyvippayWechat;

    @BindView(R.id.buyvippay_wechat_des)
    TextView buyvippayWechatDes;
    private String pid;
    private String service;
    private boolean showAlipay;
    private boolean showWeixin;
    private boolean telphoneFee;
    private String title;
    private String weixinDesc;
    /**
     * Created once per activity and changed in place: initData sets the ids, each tap sets or
     * clears targetTel, and both payment paths send this same object.
     */
    private PayRequest payRequest = new PayRequest();
    private PayEntry payEntry;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_buyvippay;
    }

    @Override
    public final void initData() {
        // getExtras() must not be null here, so the starter has to supply extras. A missing
        // boolean key reads as false, which hides the matching row or the phone field, and a
        // missing string key reads as null.
        Bundle extras = getIntent().getExtras();
        this.title = extras.getString("title");
        this.service = extras.getString("service");
        this.amount = extras.getString("amount");
        this.pid = extras.getString("pid");
        this.showAlipay = extras.getBoolean("showAlipay");
        this.showWeixin = extras.getBoolean("showWeixin");
        // The extra key is spelled telephoneFee, so callers must use that exact key to show the
        // phone field.
        this.telphoneFee = extras.getBoolean("telephoneFee");
        this.alipayDesc = extras.getString("alipayDesc");
        this.weixinDesc = extras.getString("weixinDesc");
        // The pay_entity extra must hold a PayEntry or be absent; any other Serializable throws
        // ClassCastException at this cast.
        this.payEntry = (PayEntry) extras.getSerializable("pay_entity");
        // UserManager's user must already be set before this screen opens, because its charge
        // version and id are copied into the request.
        this.payRequest.setChargeVersion(UserManager.Holder.getInstance().user.getChargeVersion());
        this.payRequest.setPid(this.pid);
        this.payRequest.setUid(UserManager.Holder.getInstance().user.getId());
        this.payRequest.setPayEntry(this.payEntry);
        setTitleText(this.title);
        this.buyvippayTelphoneParent.setVisibility(this.telphoneFee ? View.VISIBLE : View.GONE);
        this.buyvippayService.setText(this.service);
        this.buyvippayAmount.setText(this.amount);
        this.buyvippayAlipay.setVisibility(this.showAlipay ? View.VISIBLE : View.GONE);
        this.buyvippayWechat.setVisibility(this.showWeixin ? View.VISIBLE : View.GONE);
        // An empty or absent description leaves the text the layout already shows.
        if (!TextUtils.isEmpty(this.alipayDesc)) {
            this.buyvippayAlipayDes.setText(this.alipayDesc);
        }
        if (!TextUtils.isEmpty(this.weixinDesc)) {
            this.buyvippayWechatDes.setText(this.weixinDesc);
        }
        // Draws the link-like text underlined.
        this.buyvippayBackdes.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void finishOnPaySuccess(PaySuccessEvent paySuccessEvent) throws Exception {
        finish();
    }

    @Override
    public final void bindEvents() {
        // Any PaySuccessEvent on the bus finishes this screen, including the one that
        // showPaySuccess posts.
        EventBus.subscribe(this, PaySuccessEvent.class, event -> finishOnPaySuccess(event));
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        // Any id other than these three falls into the empty branch and is ignored.
        if (id != R.id.buyvippay_alipay) {
            if (id == R.id.buyvippay_backdes) {
                openActivity(BackDesActivity.class);
            } else if (id != R.id.buyvippay_wechat) {
            } else {
                TaskRunner.run(() -> checkWechatTel(), valid -> startWechatPay(valid));
            }
        } else {
            // The check lambda is what sets targetTel on payRequest, so it has to finish before
            // the pay lambda sends that request.
            TaskRunner.run(() -> checkAlipayTel(), valid -> startAlipayPay(valid));
        }
    }

    // An entered phone number is validated and becomes the recharge target; otherwise no target is sent
    private void checkAlipayTel() throws Exception {
        // Input is trimmed before use, so " 123 " sends "123", while "   " counts as empty and
        // takes the null branch.
        if (!TextUtils.isEmpty(this.buyvippayTelphone.getText().toString().trim())) {
            PhoneValidator.of(this.buyvippayTelphone).setErrorRes(R.string.error_phone_invalid);
            this.payRequest.setTargetTel(this.buyvippayTelphone.getText().toString().trim());
            return;
        }
        // Resetting to null matters because payRequest outlives a single tap; without it, a number
        // entered on an earlier attempt would be sent again.
        this.payRequest.setTargetTel(null);
    }

    private void startAlipayPay(Boolean valid) throws Exception {
        // The API is reached through the presenter's model. getView() must return a
        // LifecycleProvider or the cast throws, and RxHelper.bindLifecycle ties the request to
        // that provider's lifecycle.
        PayPresenter payPresenter = (PayPresenter) this.presenter;
        PayRequest request = this.payRequest;
        ((PayModel) payPresenter.model).api.alipay(request).compose(RxHelper.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) payPresenter.getView())).subscribe(new PayScreenAlipayReply(payPresenter));
    }

    // An entered phone number is validated and becomes the recharge target; otherwise no target is sent
    private void checkWechatTel() throws Exception {
        if (!TextUtils.isEmpty(this.buyvippayTelphone.getText().toString().trim())) {
            PhoneValidator.of(this.buyvippayTelphone).setErrorRes(R.string.error_phone_invalid);
            this.payRequest.setTargetTel(this.buyvippayTelphone.getText().toString().trim());
            return;
        }
        this.payRequest.setTargetTel(null);
    }

    private void startWechatPay(Boolean valid) throws Exception {
        // Follows the same flow as startAlipayPay, but calls wxpay and passes the reply to
        // PayScreenWechatReply.
        PayPresenter payPresenter = (PayPresenter) this.presenter;
        PayRequest request = this.payRequest;
        ((PayModel) payPresenter.model).api.wxpay(request).compose(RxHelper.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) payPresenter.getView())).subscribe(new PayScreenWechatReply(payPresenter));
    }

    @Override
    public final void showLoading() {
        showLoading(R.string.waitting);
    }

    @Override
    public final void showError(String str) {
        // Both the progress indicator and any DialogHelper dialogs are closed before the toast, so
        // an error does not leave a spinner on screen.
        dismissProgress();
        DialogHelper.dismissDialogs();
        ToastUtil.showToast(this, str);
    }

    /**
     * Empty, so messages from the presenter produce no visible output on this screen.
     */
    @Override
    public final void showMessage(String str) {
    }

    @Override
    public final void hideLoading() {
        dismissProgress();
    }

    @Override
    public final void onPayError(AlipayResult.AlipayType alipayType, String str) {
        DialogHelper.dismissDialogs();
        ToastUtil.showToast(this, str);
        // Only ALIPAY_AIBEI adds the AlertDialogs prompt after the toast; every other type only
        // shows the toast.
        if (alipayType == AlipayResult.AlipayType.ALIPAY_AIBEI) {
            DialogHelper.closeDialog();
            AlertDialogs.show(this);
        }
    }

    @Override
    public final void showPaySuccess() {
        // The posted event reaches the subscription made in bindEvents, which finishes this
        // screen, so success closes it without a direct finish call here.
        DialogHelper.dismissDialogs();
        ToastUtil.showToast(this, R.string.pay_success);
        EventBus.post(new PaySuccessEvent());
    }

    @Override
    public final void openPayWebPage(String str) {
        // The screen finishes as soon as the web page opens, so leaving the page does not return
        // here.
        HybridRouter.openWebPage(this, getString(R.string.pay), str, true, false);
        finish();
    }

    @Override
    public final void showWechatPluginDialog(final String str, String str2) {
        // str is passed unchanged to installPlugin when the install button is pressed, and str2 is
        // the dialog's body text.
        DialogHelper.newDialog().show(this, getString(R.string.hint), str2, getString(R.string.install), new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BuyVipPayActivity.this.installWechatPlugin(str, view);
            }
        });
    }

    private void installWechatPlugin(String str, View view) {
        ((PayPresenter) this.presenter).installPlugin(str);
    }

    @Override
    public final void showAlipayPluginDialog(final String str, String str2) {
        DialogHelper.newDialog().show(this, getString(R.string.hint), str2, getString(R.string.install), new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BuyVipPayActivity.this.installAlipayPlugin(str, view);
            }
        });
    }

    private void installAlipayPlugin(String str, View view) {
        ((PayPresenter) this.presenter).installPlugin(str);
    }

    private void showPluginProgress() {
        showLoading(R.string.plugin_downing);
    }

    @Override
    public final void showPluginDownloading() {
        // Posted to the main handler so the presenter can call this from a background thread,
        // since Android views may only be touched on the main thread.
        HandlerUtils.getMainHandler().post(new Runnable() {
            @Override
            public final void run() {
                BuyVipPayActivity.this.showPluginProgress();
            }
        });
    }

    @Override
    public final void showPluginError(String str) {
        DialogHelper.dismissDialogs();
        ToastUtil.showToast(this, str);
    }

    private void dismissProgressOnMain() {
        dismissProgress();
    }

    @Override
    public final void hideLoadingAsync() {
        // The main-thread counterpart of showPluginDownloading, posted for the same reason.
        HandlerUtils.getMainHandler().post(new Runnable() {
            @Override
            public final void run() {
                BuyVipPayActivity.this.dismissProgressOnMain();
            }
        });
    }

    private void finishOnAibeiClose(View view) {
        finish();
    }

    @Override
    public final void showAibeiDialog() {
        DialogHelper.closeDialog();
        // Pressing close on this dialog finishes the screen, whereas onPayError shows AlertDialogs
        // without a close listener.
        AlertDialogs.showWithClose(this, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BuyVipPayActivity.this.finishOnAibeiClose(view);
            }
        });
    }

    @Override
    public final BasePresenter createPresenter() {
        return new PayPresenter();
    }
}
