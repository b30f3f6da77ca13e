/*
 * Binds the views of a TheFirstFlushAndPoliteDialog layout into the dialog's fields, connects
 * seven views to its onViewClicked, and releases all of it in unbind. Every lookup is by id within
 * the source root and fails at once if the view is missing or has another type. The pay view
 * differs from the rest: it gets a click listener but no dialog field, so the dialog sees it only
 * through the view passed to onViewClicked. Build the binding once per inflated layout and call
 * unbind at most once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import top.androidman.SuperButton;

public class TheFirstFlushAndPoliteDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound. It is non-null from construction until unbind, and a null value makes a
     * later unbind throw.
     */
    private TheFirstFlushAndPoliteDialog target;

    /**
     * Views that carry a click listener. They are held so unbind can detach each listener, which
     * otherwise keeps a reference to the dialog through the captured target.
     */
    private View closeView;
    private View btnWeixinPayView;
    private View btnAliPayView;
    private View userRechargeProtocolView;
    private View payView;
    private View yhkPayView;
    private View yhkPayDescView;

    public TheFirstFlushAndPoliteDialog_ViewBinding(final TheFirstFlushAndPoliteDialog target, View source) {
        this.target = target;

        // The close button is looked up once, stored on the dialog as an ImageView and given a
        // debounced click listener. If R.id.close is missing or is not an ImageView, an
        // IllegalStateException naming the field is thrown here.
        View view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        // coins is cast to the SuperButton class from a third-party library. The layout must
        // therefore declare that class or a subclass for R.id.coins, or the bind fails.
        target.coins = Utils.findRequiredViewAsType(source, R.id.coins, "field 'coins'", SuperButton.class);
        target.wechatPayCb = Utils.findRequiredViewAsType(source, R.id.wechat_pay_cb, "field 'wechatPayCb'", CheckBox.class);
        // Each payment row routes to onViewClicked, while its checkbox bound just above has no
        // listener of its own. A tap on the row, not on the box, is what the dialog receives.
        view = Utils.findRequiredView(source, R.id.btn_weixin_pay, "field 'btnWeixinPay' and method 'onViewClicked'");
        target.btnWeixinPay = Utils.castView(view, R.id.btn_weixin_pay, "field 'btnWeixinPay'", RelativeLayout.class);
        btnWeixinPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.alipayCb = Utils.findRequiredViewAsType(source, R.id.alipay_cb, "field 'alipayCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_ali_pay, "field 'btnAliPay' and method 'onViewClicked'");
        target.btnAliPay = Utils.castView(view, R.id.btn_ali_pay, "field 'btnAliPay'", RelativeLayout.class);
        btnAliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_recharge_protocol, "field 'userRechargeProtocol' and method 'onViewClicked'");
        target.userRechargeProtocol = Utils.castView(view, R.id.user_recharge_protocol, "field 'userRechargeProtocol'", TextView.class);
        userRechargeProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userRechargeProtocolLl = Utils.findRequiredViewAsType(source, R.id.user_recharge_protocol_ll, "field 'userRechargeProtocolLl'", LinearLayout.class);
        // The pay area container, avatar and description texts are bound for display only and get
        // no click handling.
        target.payll = Utils.findRequiredViewAsType(source, R.id.payll, "field 'payll'", LinearLayout.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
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
        // pay is found with a description that names only the method, so no dialog field is
        // assigned. The view is still required: if R.id.pay is absent, construction throws.
        view = Utils.findRequiredView(source, R.id.pay, "method 'onViewClicked'");
        payView = view;
        // The debounced listener lets a quick double tap on pay reach onViewClicked once, because
        // a click is ignored until the main thread runs the re-enable posted after the previous
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TheFirstFlushAndPoliteDialog target = this.target;
        // Guards against a second unbind: the first call nulls this.target, so a repeat throws
        // instead of detaching listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's view fields drops its references into the released layout. Code in
        // the dialog that runs after unbind must expect these fields to be null.
        target.close = null;
        target.des = null;
        target.money = null;
        target.coins = null;
        target.wechatPayCb = null;
        target.btnWeixinPay = null;
        target.alipayCb = null;
        target.btnAliPay = null;
        target.userRechargeProtocol = null;
        target.userRechargeProtocolLl = null;
        target.payll = null;
        target.userAvatar = null;
        target.wechatPayDesc = null;
        target.alipayDesc = null;
        target.yhk_pay = null;
        target.yhk_pay_name = null;
        target.yhk_pay_desc = null;
        target.yhk_pay_cb = null;

        // All seven stored views are non-null here, because the constructor throws before
        // finishing if any lookup fails. The listeners are cleared and each field is nulled,
        // including pay's, which has no matching dialog field.
        closeView.setOnClickListener(null);
        closeView = null;
        btnWeixinPayView.setOnClickListener(null);
        btnWeixinPayView = null;
        btnAliPayView.setOnClickListener(null);
        btnAliPayView = null;
        userRechargeProtocolView.setOnClickListener(null);
        userRechargeProtocolView = null;
        yhkPayView.setOnClickListener(null);
        yhkPayView = null;
        yhkPayDescView.setOnClickListener(null);
        yhkPayDescView = null;
        payView.setOnClickListener(null);
        payView = null;
    }
}
