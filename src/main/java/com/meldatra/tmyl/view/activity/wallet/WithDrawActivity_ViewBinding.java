/*
 * Binds WithDrawActivity to its layout. Eight views are found by id and cast into the activity's
 * fields, and the Alipay and bank card buttons get debounced listeners that both call
 * target.onViewClicked. unbind, which may be called only once, nulls those fields and removes both
 * listeners.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
    private WithDrawActivity target;

    /**
     * Kept so unbind can detach the listeners after the activity's button fields are nulled.
     */
    private View alipayView;
    private View bankcardView;

    public WithDrawActivity_ViewBinding(WithDrawActivity target, View source) {
        this.target = target;

        target.withdrawAmount = Utils.findRequiredViewAsType(source, R.id.withdraw_amount, "field 'withdrawAmount'", TextView.class);
        target.withdrawCoin = Utils.findRequiredViewAsType(source, R.id.withdraw_coin, "field 'withdrawCoin'", TextView.class);
        target.withdrawTodayincomeMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_todayincome_money, "field 'withdrawTodayincomeMoney'", TextView.class);
        target.withdrawTodayincomeCoin = Utils.findRequiredViewAsType(source, R.id.withdraw_todayincome_coin, "field 'withdrawTodayincomeCoin'", TextView.class);
        View view;
        // Throws IllegalStateException if the id is missing or, in castView, if the view is not a
        // Button. The message names the field and onViewClicked.
        view = Utils.findRequiredView(source, R.id.withdraw_alipay, "field 'withdrawAlipay' and method 'onViewClicked'");
        target.withdrawAlipay = Utils.castView(view, R.id.withdraw_alipay, "field 'withdrawAlipay'", Button.class);
        alipayView = view;
        // A second tap that arrives before the main thread re-enables clicks is ignored by the
        // debouncing listener, whichever of the two buttons it hits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw_bankcard, "field 'withdrawBankcard' and method 'onViewClicked'");
        target.withdrawBankcard = Utils.castView(view, R.id.withdraw_bankcard, "field 'withdrawBankcard'", Button.class);
        bankcardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.withdrawDesCal = Utils.findRequiredViewAsType(source, R.id.withdraw_des_cal, "field 'withdrawDesCal'", TextView.class);
        target.withdrawDes = Utils.findRequiredViewAsType(source, R.id.withdraw_des, "field 'withdrawDes'", TextView.class);
    }

    @Override
    public final void unbind() {
        WithDrawActivity target = this.target;
        // A second call throws here instead of dereferencing the listener views that were already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.withdrawAmount = null;
        target.withdrawCoin = null;
        target.withdrawTodayincomeMoney = null;
        target.withdrawTodayincomeCoin = null;
        target.withdrawAlipay = null;
        target.withdrawBankcard = null;
        target.withdrawDesCal = null;
        target.withdrawDes = null;

        // Detaching the listeners removes the views' path back to the activity, which the
        // anonymous classes capture.
        alipayView.setOnClickListener(null);
        alipayView = null;
        bankcardView.setOnClickListener(null);
        bankcardView = null;
    }
}
