/*
 * Lets a user pick Alipay or bank card for withdrawal, after showing the withdrawable amount,
 * today's income and the rule text for the current wallet. WithDrawPresenter reloads the wallet on
 * every resume and hands it to showWallet, which stores it and fills the labels. A tap on either
 * method passes that wallet and the chosen WithdrawWay on to another screen. It goes to a binding
 * screen if no account is saved for that method, or to the final withdrawal screen if one is.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.utils.MoneyFormatter;
import com.comm.lib.util.ToastUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.WithdrawWay;
import com.meldatra.tmyl.bean.response.MyWalletResponse;
import com.meldatra.tmyl.contract.WithDrawContract;
import com.meldatra.tmyl.presenter.WithDrawPresenter;
import com.meldatra.tmyl.view.base.BaseActivity2;

/**
 * 提现
 */
public class WithDrawActivity extends BaseActivity2 implements WithDrawContract.WithDrawView {

    @BindView(R.id.withdraw_amount)
    TextView withdrawAmount;    // 待提现的金额 钱数

    @BindView(R.id.withdraw_coin)
    TextView withdrawCoin;          // 待提现的金额 钻石数

    @BindView(R.id.withdraw_todayincome_money)
    TextView withdrawTodayincomeMoney;

    @BindView(R.id.withdraw_todayincome_coin)
    TextView withdrawTodayincomeCoin;

    @BindView(R.id.withdraw_alipay)     // 支付宝
    Button withdrawAlipay;

    @BindView(R.id.withdraw_bankcard)
    Button withdrawBankcard;

    @BindView(R.id.withdraw_des_cal)
    TextView withdrawDesCal;    // 提现计算 描述 钱数/人民币 = 钻石

    @BindView(R.id.withdraw_des)
    TextView withdrawDes;   // 提现规则描述

    /**
     * Null until showWallet runs. onViewClicked ignores taps while it is still null.
     */
    private MyWalletResponse wallet;


    @Override
    public final void initData() {
        setTitle(R.string.withdraw);
        // The title-bar text opens the withdrawal records, the same destination as
        // WalletActivity's record entry.
        setRightText(R.string.bill, v -> openWithdrawRecord(v));
    }

    /**
     * 提现记录
     */
    private void openWithdrawRecord(View v) {
        openActivity(WithdrawRecordActivity.class);
    }

    @Override
    public void onResume() {
        // Reloading on each resume means wallet, and the account checks in onViewClicked, use data
        // fetched after returning from the screens opened here.
        super.onResume();
        ((WithDrawPresenter) presenter).getMyWallet();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_withdrawactivity;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new WithDrawPresenter();
    }

    @OnClick({R.id.withdraw_alipay, R.id.withdraw_bankcard})
    public void onViewClicked(View view) {
        if (wallet == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", wallet);
        switch (view.getId()) {
            case R.id.withdraw_alipay:      // 支付宝
                bundle.putString("type", WithdrawWay.ALI_PAY.name());
                // TextUtils.isEmpty treats null and "" alike. With no Alipay account saved the tap
                // opens BindWithdrawActivity; with any non-empty account it opens
                // WithDrawFinalActivity. Both receive the wallet under 'data' and "ALI_PAY" under
                // 'type'.
                openActivity(TextUtils.isEmpty(wallet.getAliPayAccount()) ? BindWithdrawActivity.class : WithDrawFinalActivity.class, bundle);
                break;
            case R.id.withdraw_bankcard:    // 银行卡
                bundle.putString("type", WithdrawWay.BANK.name());

                // Same choice as above, keyed on the bank account, with "BANK" as the type.
                openActivity(TextUtils.isEmpty(wallet.getBankAccount()) ? BindWithdrawActivity.class : WithDrawFinalActivity.class, bundle);
                break;
        }
    }

    @Override
    public final void showLoading() {
        // Every loading request from the presenter shows the waitting string.
        showLoading(R.string.waitting);
    }

    @Override
    public final void onError(String error) {
        hideLoading();
        DialogHelper.dismissLoading();
        ToastUtil.showToast(this, error);
    }

    @Override
    public final void showWallet(MyWalletResponse walletResponse) {
        // Stored before the labels are filled, so taps are accepted from here on. walletResponse
        // must be non-null, because its getters are called without a check.
        this.wallet = walletResponse;

        hideLoading();
        withdrawAmount.setText(MoneyFormatter.format(walletResponse.getAmount()));   // 可提现的钱数
        withdrawDesCal.setText(walletResponse.getDesc());
        // Coin counts are inserted into format strings, while money amounts pass through
        // MoneyFormatter first.
        withdrawCoin.setText(getString(R.string.withdraw_coin, walletResponse.getWithdraw_coins()));

        withdrawTodayincomeMoney.setText(MoneyFormatter.format(walletResponse.getToday_amount()));
        withdrawTodayincomeCoin.setText(getString(R.string.withdraw_todayincome_coin, walletResponse.getToday_coins()));

        withdrawDes.setText(walletResponse.getStatement());
    }

}
