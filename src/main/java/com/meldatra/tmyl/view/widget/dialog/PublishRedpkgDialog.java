/*
 * Bottom-sheet dialog that sends a diamond red envelope, either a plain family-chat one or a
 * family recruitment one. setRedpkgTarget must be called before the view is created, because
 * onViewCreated branches on redEnvelopeType and requests the server config for that type. The
 * content stays hidden until the config arrives; bindConfig then fills the fields with the
 * minimums and the balance. For recruitment envelopes, debounced watchers on the amount and count
 * fields recompute the displayed total. Confirm checks that the fields are not empty, applies the
 * config minimums, and posts the send request, which dismisses the dialog on success.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.KeyboardUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.RedEnvelopeType;
import com.meldatra.tmyl.bean.request.RedEnvelopesConfigRequest;
import com.meldatra.tmyl.bean.request.SendRedEnvelopesRequest;
import com.meldatra.tmyl.bean.response.RedEnvelopesConfigResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import java.math.BigInteger;
import java.util.concurrent.TimeUnit;

import top.androidman.SuperButton;

/**
 * 发红包弹窗
 */
public class PublishRedpkgDialog extends BaseDialog {
    @BindView(R.id.publishredpkg_title)
    TextView publishredpkgTitle;
    @BindView(R.id.publishredpkg_des)
    TextView publishredpkgDes;
    @BindView(R.id.publishredpkg_amount)
    EditText publishredpkgAmount;
    @BindView(R.id.publishredpkg_count)
    EditText publishredpkgCount;
    @BindView(R.id.publishredpkg_desc)
    EditText publishredpkgDesc;
    @BindView(R.id.publishredpkg_coins)
    TextView publishredpkgCoins;
    @BindView(R.id.publishredpkg_recharge)
    SuperButton publishredpkgRecharge;

    @BindView(R.id.publishredpkg_confirm)
    SuperButton publishredpkgConfirm;
    
    @BindView(R.id.publishredpkg_cunsumeCoin)
    TextView publishredpkgCunsumeCoin;

    /**
     * Set only by setRedpkgTarget and copied into the send request.
     */
    private String groupId;
    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);
    /**
     * Stays null until the config request succeeds. sendRedpkg reads it for the minimum checks.
     */
    private RedEnvelopesConfigResponse config;
    private RedEnvelopeType redEnvelopeType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As a DialogFragment style, this takes effect because it is set in onCreate, before the
        // dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Kept hidden until the config loads. If loading fails, the dialog is dismissed without
        // ever showing its content.
        contentView.setVisibility(View.GONE);
        // Any type other than FAMILY_CHAT, null included, takes the recruitment branch.
        if(redEnvelopeType == RedEnvelopeType.FAMILY_CHAT){//普通发红包
            publishredpkgTitle.setText("发红包");
            publishredpkgDes.setVisibility(View.GONE);
            publishredpkgCunsumeCoin.setVisibility(View.GONE);
        }else{//家族招募红包
            publishredpkgTitle.setText("家族招募红包");
            publishredpkgDes.setVisibility(View.VISIBLE);
            publishredpkgCunsumeCoin.setVisibility(View.VISIBLE);

            // The total is recomputed only after typing pauses for 500 ms. RxJava's debounce emits
            // on a background scheduler, so the switch to the main thread is needed before views
            // are touched.
            com.jakewharton.rxbinding2.widget.RxTextView.textChanges(publishredpkgAmount).debounce(500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.toMainThread())
                    .subscribe(sequence -> onAmountChanged(sequence));

            com.jakewharton.rxbinding2.widget.RxTextView.textChanges(publishredpkgCount).debounce(500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.toMainThread())
                    .subscribe(sequence -> onCountChanged(sequence));
        }
        
        // The request is bound to this dialog's lifecycle, and the loading indicator appears once
        // it is subscribed.
        api.getRedEnvelopesConfig(new RedEnvelopesConfigRequest(redEnvelopeType))
                .compose(RxSchedulers.bindTo(this))
                .subscribe(new ResponseObserver<RedEnvelopesConfigResponse>() {
                    @Override
                    public void onSuccess(RedEnvelopesConfigResponse data) {
                        hideLoading();
                        contentView.setVisibility(View.VISIBLE);
                        bindConfig(data);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        hideLoading();
                        ToastHelper.getToaster().showText(getActivity(), apiError.getMsg());
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading(R.string.waitting);
                    }
                });
    }

    /**
     * 红包金额变化
     */
    private void onAmountChanged(CharSequence sequence) throws Exception {
        // The total is read from both fields directly, so a change to either field leads to the
        // same recomputation.
        updateConsumeCoin();
    }

    /**
     * 红包个数变化
     */
    private void onCountChanged(CharSequence sequence) throws Exception{
        updateConsumeCoin();
    }

    /**
     * 家族招募红包输入红包金额后实时更新总消耗钻石
     */
    private void updateConsumeCoin() {
        String amount = publishredpkgAmount.getText().toString().trim();
        String count = publishredpkgCount.getText().toString().trim();
        // If either field is empty, the total shows as 0.
        if(!TextUtils.isEmpty(amount) && !TextUtils.isEmpty(count)){
            // Total equals amount times count, e.g. 100 × 5 = 500 diamonds. BigInteger throws on
            // non-digit text, but neither the inputs nor the product are limited in size.
            BigInteger totleCoin = new BigInteger(amount).multiply(new BigInteger(count));
            // %d accepts a BigInteger, so the product is formatted without conversion.
            publishredpkgCunsumeCoin.setText(String.format("总共%d钻石", totleCoin));
        }else{
            publishredpkgCunsumeCoin.setText("总共0钻石");
        }
    }

    /**
     * groupId goes into the send request, and redEnvelopeType selects the UI branch, the config
     * request and the request type.
     */
    public void setRedpkgTarget(String groupId, RedEnvelopeType redEnvelopeType) {
        this.groupId = groupId;
        this.redEnvelopeType = redEnvelopeType;
    }

    /**
     * With the WRAP_CONTENT height and BOTTOM gravity below, this makes the dialog a full-width
     * sheet at the bottom of the screen.
     */
    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_publishredpkg;
    }

    private void bindConfig(RedEnvelopesConfigResponse config) {
        this.config = config;
        // The fields start at the server minimums. For example, a minimum of 100 coins and a
        // minimum count of 5 shows a total of 500.
        publishredpkgAmount.setText("" + config.getMinCoins());
        publishredpkgCount.setText("" + config.getMinCount());
        publishredpkgDesc.setText("" + config.getText());
        publishredpkgCoins.setText("我的钻石:" + config.getCoinsBalance());

        // This is called directly because the setText changes reach the debounced watchers only
        // 500 ms later, and only for recruitment envelopes.
        updateConsumeCoin();
        publishredpkgAmount.requestFocus();
        KeyboardUtil.showKeyboard(getActivity(), publishredpkgAmount);
    }

    @OnClick({R.id.publishredpkg_close, R.id.publishredpkg_recharge, R.id.publishredpkg_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.publishredpkg_close:
                KeyboardUtil.hideKeyboard(getActivity(), publishredpkgAmount);
                dismissAllowingStateLoss();
                break;
            case R.id.publishredpkg_recharge:
                // Opens the coin purchase list with SEND_ROOM_RED_PACKET as the entry point.
                ToastHelper.getDialogHelper().showCoinListForPay(PayEntry.SEND_ROOM_RED_PACKET, null);
                break;
            case R.id.publishredpkg_confirm:
                confirmSend();
                break;
        }
    }

    private void confirmSend() {
        // validateInputs only tests for empty fields. sendRedpkg adds the numeric minimum checks.
        RxHelper.runCheck(() -> validateInputs(), flag -> sendRedpkg(flag));
    }

    private void validateInputs() throws Exception {
        FormValidator.check(publishredpkgAmount, true)
                .ifEmpty("请输入红包金额");
        FormValidator.check(publishredpkgCount, true)
                .ifEmpty("请输入红包个数");
    }

    private void sendRedpkg(Boolean result) throws Exception {
        // Parsed as long; the displayed total is a BigInteger.
        long coins = Long.parseLong(publishredpkgAmount.getText().toString().trim());
        // Long.parseLong throws on non-digit text or on values beyond the long range.
        long count = Long.parseLong(publishredpkgCount.getText().toString().trim());

        // For example, an amount of 50 against a minimum of 100 shows a toast and sends nothing.
        if (coins < config.getMinCoins()) {
            ToastHelper.getToaster().showText(getActivity(), "红包金额不能少于" + config.getMinCoins());
            return;
        }
        if (count < config.getMinCount()) {
            ToastHelper.getToaster().showText(getActivity(), "红包个数不能少于" + config.getMinCount());
            return;
        }
        KeyboardUtil.hideKeyboard(getActivity(), publishredpkgAmount);
        SendRedEnvelopesRequest request = new SendRedEnvelopesRequest(redEnvelopeType);
        request.setGroupId(groupId);
        // The family id comes from the current user, and the group id comes from setRedpkgTarget.
        request.setFamilyId(UserManager.getInstance().getUser().getFamilyId());
        request.setCoins(coins);
        request.setCount(count);
        request.setText(publishredpkgDesc.getText().toString().trim());
        // On failure the dialog stays open so the inputs can be corrected. On success it is
        // dismissed first.
        api.sendRedEnvelopes(request)
                .compose(RxSchedulers.bindTo(this))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading(R.string.waitting);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        hideLoading();
                        dismissAllowingStateLoss();
                        // The application context is used because the dialog has just been
                        // dismissed.
                        ToastHelper.getToaster().showText(ToastHelper.getAppContext(), "红包发送成功");
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        hideLoading();
                        ToastHelper.getToaster().showText(ToastHelper.getAppContext(), apiError.getMsg());
                    }
                });
    }

}
