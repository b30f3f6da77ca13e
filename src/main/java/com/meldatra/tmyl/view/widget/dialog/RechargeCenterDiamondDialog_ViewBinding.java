/*
 * Connects the diamond recharge dialog to its inflated layout. The constructor finds each required
 * view by id under source and assigns it to the dialog's fields. The pay button, the three payment
 * rows, the bank-card description, the free-coin entry and the user-protocol link all forward
 * clicks to the dialog's single onViewClicked. That method must therefore branch on view id. The
 * list, balance, layout, checkbox and description views are bound without listeners. unbind clears
 * every field and listener once and leaves the binding unusable.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class RechargeCenterDiamondDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value makes any later unbind call throw.
     */
    private RechargeCenterDiamondDialog target;

    /**
     * These seven views are kept only so unbind can detach their listeners.
     * userRechargeProtocolView is the only one with no matching field on the dialog.
     */
    private View payView;
    private View weixinPayView;
    private View aliPayView;
    private View yhkPayView;
    private View yhkPayDescView;
    private View freeCoinView;
    private View userRechargeProtocolView;

    /**
     * Must be called on the UI thread with the dialog's root view. Each lookup throws
     * IllegalStateException if its id is absent from the layout or has the wrong class. Every id
     * listed here must stay in the layout, and must keep that class, or the dialog fails while
     * binding.
     */
    @UiThread
    public RechargeCenterDiamondDialog_ViewBinding(RechargeCenterDiamondDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
        target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
        payView = view;
        // Debounced so a quick double tap on pay reaches onViewClicked once. The listener captures
        // target, so the view holds the dialog until unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without listeners are fetched and cast in one step. Only the clickable ones are
        // also stored locally for unbind.
        target.recyPayList = Utils.findRequiredViewAsType(source, R.id.recy_pay_list, "field 'recyPayList'", RecyclerView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        target.recharge_layout = Utils.findRequiredViewAsType(source, R.id.recharge_layout, "field 'recharge_layout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.weixin_pay, "field 'weixinPay' and method 'onViewClicked'");
        target.weixinPay = Utils.castView(view, R.id.weixin_pay, "field 'weixinPay'", RelativeLayout.class);
        weixinPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ali_pay, "field 'aliPay' and method 'onViewClicked'");
        target.aliPay = Utils.castView(view, R.id.ali_pay, "field 'aliPay'", RelativeLayout.class);
        aliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The checkboxes get no listeners here. Any change to their checked state has to come from
        // the dialog's own code, for example inside onViewClicked for the row that was tapped.
        target.wechatPayCb = Utils.findRequiredViewAsType(source, R.id.wechat_pay_cb, "field 'wechatPayCb'", CheckBox.class);
        target.alipayCb = Utils.findRequiredViewAsType(source, R.id.alipay_cb, "field 'alipayCb'", CheckBox.class);
        target.wechatPayDesc = Utils.findRequiredViewAsType(source, R.id.wechat_pay_desc, "field 'wechatPayDesc'", TextView.class);
        target.alipayDesc = Utils.findRequiredViewAsType(source, R.id.alipay_desc, "field 'alipayDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yhk_pay, "field 'yhk_pay' and method 'onViewClicked'");
        target.yhk_pay = Utils.castView(view, R.id.yhk_pay, "field 'yhk_pay'", RelativeLayout.class);
        yhkPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.yhk_pay_name = Utils.findRequiredViewAsType(source, R.id.yhk_pay_name, "field 'yhk_pay_name'", TextView.class);
        // yhk_pay_desc is clickable on its own as well as through the yhk_pay row. A tap on it
        // reaches onViewClicked with the description's view, not the row's, so the handler must
        // match its id separately.
        view = Utils.findRequiredView(source, R.id.yhk_pay_desc, "field 'yhk_pay_desc' and method 'onViewClicked'");
        target.yhk_pay_desc = Utils.castView(view, R.id.yhk_pay_desc, "field 'yhk_pay_desc'", TextView.class);
        yhkPayDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.yhk_pay_cb = Utils.findRequiredViewAsType(source, R.id.yhk_pay_cb, "field 'yhk_pay_cb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.free_coin, "field 'freeCoin' and method 'onViewClicked'");
        target.freeCoin = Utils.castView(view, R.id.free_coin, "field 'freeCoin'", FrameLayout.class);
        freeCoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound only for its click, so no field on the dialog receives this view.
        view = Utils.findRequiredView(source, R.id.user_recharge_protocol, "method 'onViewClicked'");
        userRechargeProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading target into a local and nulling the field before anything else makes a repeated
        // unbind throw "Bindings already cleared." at once.
        final RechargeCenterDiamondDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pay = null;
        target.recyPayList = null;
        target.balance = null;
        target.recharge_layout = null;
        target.weixinPay = null;
        target.aliPay = null;
        target.wechatPayCb = null;
        target.alipayCb = null;
        target.wechatPayDesc = null;
        target.alipayDesc = null;
        target.yhk_pay = null;
        target.yhk_pay_name = null;
        target.yhk_pay_desc = null;
        target.yhk_pay_cb = null;
        target.freeCoin = null;

        // Detaching all seven listeners removes the views' captured references to the dialog, so
        // it can be collected even if its views outlive it.
        payView.setOnClickListener(null);
        payView = null;
        weixinPayView.setOnClickListener(null);
        weixinPayView = null;
        aliPayView.setOnClickListener(null);
        aliPayView = null;
        yhkPayView.setOnClickListener(null);
        yhkPayView = null;
        yhkPayDescView.setOnClickListener(null);
        yhkPayDescView = null;
        freeCoinView.setOnClickListener(null);
        freeCoinView = null;
        userRechargeProtocolView.setOnClickListener(null);
        userRechargeProtocolView = null;
    }
}
