/*
 * Binds WalletActivity to its layout. The constructor finds ten views by id, writes them into the
 * activity's fields, and gives seven of them a debounced click listener that calls
 * target.onViewClicked with the tapped view. The clickable views are also held here, so unbind can
 * detach their listeners after clearing the activity's fields. unbind may be called only once;
 * after it the activity's view fields are null, which is why WalletActivity checks walletRefresh
 * before its delayed spinner stop.
 */
package com.meldatra.tmyl.view.activity.wallet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class WalletActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; setting it to null marks the bindings as cleared.
     */
    private WalletActivity target;

    /**
     * Each of these holds a view that also appears in a target field. They let the listeners be
     * removed without reading fields that unbind has already nulled.
     */
    private View rechargeView;
    private View withdrawView;
    private View vipRechargeView;
    private View incomeDetailView;
    private View expendDetailView;
    private View withdrawDetailView;
    private View rechargeDetailView;

    public WalletActivity_ViewBinding(WalletActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException naming walletRefresh if the layout lacks this id or the
        // view is not a SwipeRefreshLayout, so a layout mismatch shows up when the activity binds.
        target.walletRefresh = Utils.findRequiredViewAsType(source, R.id.wallet_refresh, "field 'walletRefresh'", SwipeRefreshLayout.class);
        target.mywalletAmount = Utils.findRequiredViewAsType(source, R.id.mywallet_amount, "field 'mywalletAmount'", TextView.class);
        View view;
        // The raw View is kept for listener cleanup before castView checks that it is a
        // LinearLayout. The description mentions onViewClicked, so a lookup failure names the
        // handler too.
        view = Utils.findRequiredView(source, R.id.wallet_recharge, "field 'walletRecharge' and method 'onViewClicked'");
        target.walletRecharge = Utils.castView(view, R.id.wallet_recharge, "field 'walletRecharge'", LinearLayout.class);
        rechargeView = view;
        // All seven listeners call the same method, matching the id list in WalletActivity's
        // @OnClick. Repeat taps that arrive before the shared debounce flag is reset on the main
        // thread are ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_withdraw, "field 'walletWithdraw' and method 'onViewClicked'");
        target.walletWithdraw = Utils.castView(view, R.id.wallet_withdraw, "field 'walletWithdraw'", LinearLayout.class);
        withdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_vip_recharge, "field 'walletVipRecharge' and method 'onViewClicked'");
        target.walletVipRecharge = Utils.castView(view, R.id.wallet_vip_recharge, "field 'walletVipRecharge'", TextView.class);
        vipRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_income_detail, "field 'walletIncomeDetail' and method 'onViewClicked'");
        target.walletIncomeDetail = Utils.castView(view, R.id.wallet_income_detail, "field 'walletIncomeDetail'", TextView.class);
        incomeDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_expend_detail, "field 'walletExpendDetail' and method 'onViewClicked'");
        target.walletExpendDetail = Utils.castView(view, R.id.wallet_expend_detail, "field 'walletExpendDetail'", TextView.class);
        expendDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_withdraw_detail, "field 'walletWithdrawDetail' and method 'onViewClicked'");
        target.walletWithdrawDetail = Utils.castView(view, R.id.wallet_withdraw_detail, "field 'walletWithdrawDetail'", TextView.class);
        withdrawDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_recharge_detail, "field 'walletRechargeDetail' and method 'onViewClicked'");
        target.walletRechargeDetail = Utils.castView(view, R.id.wallet_recharge_detail, "field 'walletRechargeDetail'", TextView.class);
        rechargeDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound last and without a listener; showWallet sets its text and visibility.
        target.walletWithdrawMaxAmount = Utils.findRequiredViewAsType(source, R.id.wallet_withdraw_max_amount, "field 'walletWithdrawMaxAmount'", TextView.class);
    }

    @Override
    public final void unbind() {
        WalletActivity target = this.target;
        // A second unbind finds target null and throws, instead of reaching the view fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any activity code still pending, such as the one-second delayed
        // spinner stop, reads null fields and has to guard against them.
        target.walletRefresh = null;
        target.mywalletAmount = null;
        target.walletRecharge = null;
        target.walletWithdraw = null;
        target.walletVipRecharge = null;
        target.walletIncomeDetail = null;
        target.walletExpendDetail = null;
        target.walletWithdrawDetail = null;
        target.walletRechargeDetail = null;
        target.walletWithdrawMaxAmount = null;

        // Clearing each listener removes the view's reference to the anonymous listener and,
        // through it, to the activity.
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        withdrawView.setOnClickListener(null);
        withdrawView = null;
        vipRechargeView.setOnClickListener(null);
        vipRechargeView = null;
        incomeDetailView.setOnClickListener(null);
        incomeDetailView = null;
        expendDetailView.setOnClickListener(null);
        expendDetailView = null;
        withdrawDetailView.setOnClickListener(null);
        withdrawDetailView = null;
        rechargeDetailView.setOnClickListener(null);
        rechargeDetailView = null;
    }
}
