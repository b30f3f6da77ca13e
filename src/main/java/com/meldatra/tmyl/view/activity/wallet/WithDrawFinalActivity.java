/*
 * Shows a withdrawal form built from wallet data passed in the launching intent, checks the typed
 * amount against the wallet's minimum and balance, and submits a withdrawal request through the
 * presenter. initData reads the "data" and "type" extras, fills the balance, coin and description
 * views, and picks the hint, title, icon and account text for the chosen withdrawal way. Confirm
 * hands checkAmount and commitWithdraw2 to TaskRunner. The presenter answers through
 * onWithdrawError or onWithdrawSuccess, and both close the dialogs. Tapping the account opens
 * BindWithdrawActivity for the same way.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.utils.NumberUtil;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.validate.task.TaskRunner;
import com.comm.lib.validation.core.ValidationException;
import com.comm.lib.validation.rule.RangeValidator;
import com.comm.lib.validation.rules.RequiredValidator;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.WithdrawWay;
import com.meldatra.tmyl.bean.request.CommitWithdrawRequest;
import com.meldatra.tmyl.bean.response.MyWalletResponse;
import com.meldatra.tmyl.contract.WithdrawContract;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.presenter.WithdrawPresenter;
import com.meldatra.tmyl.view.base.BaseActivity2;

/**
 * 提现申请页面
 */
public class WithDrawFinalActivity extends BaseActivity2 implements WithdrawContract.View2 {

    @BindView(R.id.withdrawfinal_amount)
    TextView withdrawfinalAmount;
    @BindView(R.id.withdrawfinal_coin)
    TextView withdrawfinalCoin;
    @BindView(R.id.withdrawfinal_amount_want)
    EditText withdrawfinalAmountWant;
    @BindView(R.id.withdrawfinal_way_img)
    ImageView withdrawfinalWayImg;
    @BindView(R.id.withdrawfinal_account)
    TextView withdrawfinalAccount;
    @BindView(R.id.withdrawfinal_confirm)
    Button withdrawfinalConfirm;
    @BindView(R.id.withdrawfinal_des_cal)
    TextView withdrawfinalDesCal;
    /**
     * Set in initData from the "type" extra; Enum.valueOf throws if that string is null or names
     * no WithdrawWay constant.
     */
    private WithdrawWay withdrawWay;
    private MyWalletResponse walletInfo;
    /**
     * One request object is reused for every submit, and commitWithdraw2 overwrites its amount and
     * way each time.
     */
    private CommitWithdrawRequest commitRequest = new CommitWithdrawRequest();

    @Override
    public final void initData() {
        // The launching intent must carry extras holding a MyWalletResponse under "data" and a
        // WithdrawWay name under "type".
        walletInfo = (MyWalletResponse) getIntent().getExtras().getSerializable("data");
        withdrawWay = WithdrawWay.valueOf(getIntent().getExtras().getString("type"));

        withdrawfinalAmount.setText(NumberUtil.formatAmount(walletInfo.getAmount()));
        withdrawfinalCoin.setText(getString(R.string.withdraw_coin, walletInfo.getCoins()));
        withdrawfinalDesCal.setText(walletInfo.getDesc());

        // The hint chosen here is also the error message checkAmount throws, so this choice shapes
        // both the prompt and the validation text.
        if (walletInfo.getMinAmount() > walletInfo.getAmount()) {
            withdrawfinalAmountWant.setHint(getString(R.string.withdraw_amount_not_enough, NumberUtil.formatAmount(walletInfo.getMinAmount())));

        } else {
            withdrawfinalAmountWant.setHint(getString(R.string.hint_please_input_amount,
                    NumberUtil.formatAmount(walletInfo.getMinAmount()), NumberUtil.formatAmount(walletInfo.getAmount())));
        }

        // Any way other than ALI_PAY is shown as a bank card, with the bank account from the
        // wallet.
        if (withdrawWay == WithdrawWay.ALI_PAY) {
            setTitle(R.string.withdraw_alipay);
            withdrawfinalWayImg.setImageResource(R.drawable.ic_alipay);
            withdrawfinalAccount.setText(walletInfo.getAliPayAccount());
        } else {
            setTitle(R.string.withdraw_bankcard);
            withdrawfinalWayImg.setImageResource(R.drawable.ic_bankcard_yellow);
            withdrawfinalAccount.setText(walletInfo.getBankAccount());
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_withdrawfinal;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @OnClick({R.id.withdrawfinal_account, R.id.withdrawfinal_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.withdrawfinal_account:
                Bundle bundle = new Bundle();
                // Passes the way's constant name, the same form initData reads back with valueOf.
                bundle.putString("type", withdrawWay.name());
                openActivity(BindWithdrawActivity.class, bundle);
                break;
            case R.id.withdrawfinal_confirm:
                TaskRunner.run(() -> checkAmount(),
                        b -> commitWithdraw2(b));
                break;
        }
    }

    /**
     * Runs three checks in order, each reporting the field's hint text: the field must not be
     * empty, the wallet must reach its minimum, and the amount must fall between minimum and
     * balance. For example, with minimum 100 and balance 50, any input that passes the first check
     * fails the second.
     */
    private void checkAmount() throws Exception {
        RequiredValidator.of(withdrawfinalAmountWant)
                .validate(withdrawfinalAmountWant.getHint().toString());

        if (walletInfo.getMinAmount() > walletInfo.getAmount()) {
            throw new ValidationException(withdrawfinalAmountWant.getHint().toString());
        }

        RangeValidator.of(withdrawfinalAmountWant, walletInfo.getMinAmount(),
                walletInfo.getAmount()).validate(withdrawfinalAmountWant.getHint().toString());
    }

    private void commitWithdraw2(Boolean valid) throws Exception {
        // Long.parseLong takes only whole numbers, so the trimmed text is sent as a long.
        commitRequest.setAmount(Long.parseLong(withdrawfinalAmountWant.getText().toString().trim()));
        commitRequest.setWithdrawWay(withdrawWay);
        ((WithdrawPresenter) presenter).commitWithdraw(commitRequest);
    }

    @Override
    public final void showLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public final void onWithdrawError(String msg) {
        // Clears both the loading dialog shown in showLoading and any dialog held by DialogHelper
        // before reporting.
        dismissLoadingDialog();
        DialogHelper.dismiss();
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public final void onWithdrawSuccess() {
        dismissLoadingDialog();
        DialogHelper.dismiss();
        ToastUtil.showMessageRes(this, R.string.hint_withdraw_suc);
        // Closes the form after a successful withdrawal.
        finish();
    }
}
