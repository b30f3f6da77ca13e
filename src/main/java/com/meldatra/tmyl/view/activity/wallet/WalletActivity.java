/*
 * Shows the user's diamond balance and withdrawal limit, and routes taps to recharge, withdrawal,
 * VIP purchase and the income, spending, withdrawal and recharge record screens. WithDrawPresenter
 * loads the wallet each time the activity resumes and again on pull-to-refresh. It then calls back
 * into showWallet or onError, and both stop the refresh spinner after a one-second delay. The
 * latest response is kept in wallet and handed to the withdrawal screen. Withdrawal controls
 * depend on the user's role: they are hidden for Role.NORMAL in initData and blocked again at tap
 * time.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.utils.MoneyFormatter;
import com.comm.lib.util.ToastUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.ConsumeType;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.response.MyWalletResponse;
import com.meldatra.tmyl.contract.WithDrawContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.WithDrawPresenter;
import com.meldatra.tmyl.view.base.BaseActivity2;

/**
 * 钱包页（充值）
 */
public class WalletActivity extends BaseActivity2 implements WithDrawContract.WithDrawView {

    @BindView(R.id.wallet_refresh)
    SwipeRefreshLayout walletRefresh;

    @BindView(R.id.mywallet_amount)
    TextView mywalletAmount;    // 我的钻石

    @BindView(R.id.wallet_recharge)
    LinearLayout walletRecharge;

    @BindView(R.id.wallet_withdraw)
    LinearLayout walletWithdraw;    // 提现按钮

    @BindView(R.id.wallet_vip_recharge)
    TextView walletVipRecharge;

    @BindView(R.id.wallet_income_detail)
    TextView walletIncomeDetail;    // 收益明细

    @BindView(R.id.wallet_expend_detail)
    TextView walletExpendDetail;    // 消费明细

    @BindView(R.id.wallet_withdraw_detail)
    TextView walletWithdrawDetail;  // 提现记录

    @BindView(R.id.wallet_recharge_detail)
    TextView walletRechargeDetail;

    @BindView(R.id.wallet_withdraw_max_amount)
    TextView walletWithdrawMaxAmount;   // 剩余可提现额度

    /**
     * The last response passed to showWallet. It is null before the first one arrives, or after
     * the presenter delivers null; in that case the withdraw tap forwards null under key 'data'.
     */
    private MyWalletResponse wallet;

    @Override
    public final void initData() {
        setTitle(R.string.mywallet);
        walletRefresh.setColorSchemeResources(R.color.colorPrimary);
        // A pull gesture reuses the same presenter call as onResume. The spinner is stopped only
        // by showWallet or onError.
        walletRefresh.setOnRefreshListener(this::refreshWallet);

        // 普通用户角色不能提现
        if (AppContext.SessionHolder.get().userInfo.getRole() == Role.NORMAL) {
            // The session role is read here only when initData runs, so later showWallet calls do
            // not change these three entries. The withdraw tap checks the role again.
            walletWithdraw.setVisibility(View.GONE);
            walletIncomeDetail.setVisibility(View.GONE);
            walletWithdrawDetail.setVisibility(View.GONE);
        } else {
            walletWithdraw.setVisibility(View.VISIBLE);
            walletIncomeDetail.setVisibility(View.VISIBLE);
            walletWithdrawDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新钱包数据
     */
    private void refreshWallet() {
        ((WithDrawPresenter) presenter).getMyWallet();
    }

    @Override
    public void onResume() {
        // Fetching on every resume, not just once, reloads the balance after returning from the
        // screens opened from this one.
        super.onResume();
        ((WithDrawPresenter) presenter).getMyWallet();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new WithDrawPresenter();
    }

    @OnClick({R.id.wallet_recharge, R.id.wallet_withdraw, R.id.wallet_vip_recharge, R.id.wallet_income_detail, R.id.wallet_expend_detail, R.id.wallet_withdraw_detail, R.id.wallet_recharge_detail})
    public void onViewClicked(View view) {
        // Every bound click view arrives here, and the case chosen by view id decides the
        // destination. An id that is not listed does nothing.
        switch (view.getId()) {
            case R.id.wallet_recharge:  // 去充值
                HybridRouter.openBuyCoinPage(this, PayEntry.USER_CENTER);
                break;
            case R.id.wallet_withdraw:  // 提现按钮
                // Repeats the role check even though initData hides this button for Role.NORMAL.
                // On a match it dismisses any loading dialog, shows the limit message and breaks
                // out of the switch before the Bundle is built.
                if (AppContext.SessionHolder.get().userInfo.getRole() == Role.NORMAL) {
                    DialogHelper.dismissLoading();
                    ToastUtil.showToast(this, R.string.error_withdraw_role_limit);
                    break;
                }
                Bundle bundle = new Bundle();
                // The wallet is handed over as a Serializable under key 'data'. Its value is
                // whatever showWallet last stored.
                bundle.putSerializable("data", wallet);
                openActivity(WithDrawActivity.class, bundle);
                break;
            case R.id.wallet_vip_recharge:      // VIP充值
                // A user who is already VIP is asked to confirm first, and only the dialog
                // callback leads to openVipPayment. Non-VIP users go straight to BuyVipActivity.
                if (AppContext.SessionHolder.get().userInfo.isVip()) {
                    DialogHelper.instance().showConfirm(
                            this,
                            getString(R.string.hint),
                            getString(R.string.hint_already_have_vip),
                            getString(R.string.cancel),
                            getString(R.string.confirm),
                            v -> openVipPayment(v)
                    );
                } else {
                    BuyVipActivity.start(this, PayEntry.USER_CENTER);
                }
                break;
            case R.id.wallet_income_detail:     // 收益明细
                bundle = new Bundle();
                // Both detail entries open IncomeExpendActivity; only the ConsumeType name under
                // key 'type' differs, INCOME here and EXPEND below.
                bundle.putString("type", ConsumeType.INCOME.name());
                openActivity(IncomeExpendActivity.class, bundle);
                break;
            case R.id.wallet_expend_detail:     // 消费明细
                bundle = new Bundle();
                bundle.putString("type", ConsumeType.EXPEND.name());
                openActivity(IncomeExpendActivity.class, bundle);
                break;
            case R.id.wallet_withdraw_detail:   // 提现记录
                openActivity(WithdrawRecordActivity.class);
                break;
            case R.id.wallet_recharge_detail:   // 充值记录
                openActivity(RechargeRecordActivity.class);
                break;
        }
    }

    private void openVipPayment(View view) {
        AppContext.SessionHolder.get();
        // Checks VIP status through AppContext.isVip() rather than the session userInfo used at
        // the tap. True shows the pay helper dialog for the USER_CENTER entry; false opens
        // BuyCoinActivity.
        if (AppContext.isVip()) {
            DialogHelper.getPayHelper().show(this, PayEntry.USER_CENTER);
        } else {
            BuyCoinActivity.start(this, PayEntry.USER_CENTER);
        }
    }

    @Override
    public final void onError(String error) {
        // The spinner is stopped one second later, not at once. The posted runnable may run after
        // the view bindings are cleared, which is why stopWalletRefresh checks for null.
        walletRefresh.postDelayed(this::stopWalletRefresh, 1000);
        DialogHelper.dismissLoading();
        ToastUtil.showToast(this, error);
    }

    private void stopWalletRefresh() {
        // walletRefresh becomes null when the bindings are unbound, and a delayed run can arrive
        // after that.
        if (walletRefresh != null) {
            walletRefresh.setRefreshing(false);
        }
    }

    @Override
    public final void showWallet(MyWalletResponse walletResponse) {
        this.wallet = walletResponse;

        // The spinner is stopped even when walletResponse is null; only the text updates are
        // skipped in that case.
        walletRefresh.postDelayed(this::stopRefresh, 1000);
        if (walletResponse != null) {
            // Concatenating with an empty string turns the coin count into its decimal text, for
            // example 1250 becomes "1250".
            mywalletAmount.setText(walletResponse.getCoins() + "");
            // 普通用户角色没有额度；
            walletWithdrawMaxAmount.setVisibility(walletResponse.getRole() == Role.NORMAL ? View.GONE : View.VISIBLE);
            // Visibility follows the role in the response, not the session role used in initData.
            // The text is set either way: the amount is formatted by MoneyFormatter and inserted
            // into withdraw_max_amount.
            walletWithdrawMaxAmount.setText(getString(R.string.withdraw_max_amount, MoneyFormatter.format(walletResponse.getAmount())));
        }
    }

    private void stopRefresh() {
        if (walletRefresh != null) {
            walletRefresh.setRefreshing(false);
        }
    }

}
