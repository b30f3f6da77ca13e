/*
 * Binds the views of a TheFirstFlushAndPolite2Dialog layout into the dialog's fields and wires
 * their clicks, then undoes both in unbind. The constructor looks up each view by id in the source
 * root, casts it to the field's type and stores it on the dialog. Seven views also get a debounced
 * listener that forwards to the dialog's single onViewClicked, so that method must tell them apart
 * by view id. Build the binding once per inflated layout, before the dialog reads any bound field,
 * and unbind at most once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class TheFirstFlushAndPolite2Dialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields are filled. It is set in the constructor and cleared by unbind, where
     * null marks the binding as already released.
     */
    private TheFirstFlushAndPolite2Dialog target;

    /**
     * Clickable views are kept here only so unbind can remove the listeners set on them. The
     * dialog's own fields for these views are nulled separately.
     */
    private View btnWeixinPayView;
    private View btnAliPayView;
    private View payView;
    private View closeView;
    private View userRechargeProtocolView;
    private View yhkPayView;
    private View yhkPayDescView;

    public TheFirstFlushAndPolite2Dialog_ViewBinding(final TheFirstFlushAndPolite2Dialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field if the id is
        // absent from source or the view has another type. A layout change therefore fails at bind
        // time instead of leaving a null field.
        target.iconList = Utils.findRequiredViewAsType(source, R.id.iconList, "field 'iconList'", RecyclerView.class);
        target.wechatPayCb = Utils.findRequiredViewAsType(source, R.id.wechat_pay_cb, "field 'wechatPayCb'", CheckBox.class);
        // A view that is both a field and a click target is looked up once as a plain View and
        // then cast. The same instance is stored on the dialog, kept for unbind and given the
        // listener.
        View view = Utils.findRequiredView(source, R.id.btn_weixin_pay, "field 'btnWeixinPay' and method 'onViewClicked'");
        target.btnWeixinPay = Utils.castView(view, R.id.btn_weixin_pay, "field 'btnWeixinPay'", RelativeLayout.class);
        btnWeixinPayView = view;
        // DebouncingOnClickListener drops a click that comes after another debounced click before
        // the main thread runs its re-enable. A double tap on any of these views therefore reaches
        // onViewClicked once.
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
        view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
        target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.wechatPayDesc = Utils.findRequiredViewAsType(source, R.id.wechat_pay_desc, "field 'wechatPayDesc'", TextView.class);
        target.alipayDesc = Utils.findRequiredViewAsType(source, R.id.alipay_desc, "field 'alipayDesc'", TextView.class);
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
        // The bank card row and its description text both route to the same onViewClicked as the
        // WeChat and Alipay rows.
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
        // This checkbox is bound for reading only and has no listener, so taps on it are not
        // forwarded to onViewClicked.
        target.yhk_pay_cb = Utils.findRequiredViewAsType(source, R.id.yhk_pay_cb, "field 'yhk_pay_cb'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // The dialog is copied to a local before this.target is cleared. The rest of the method
        // can still reach it while the field already marks the binding as released.
        TheFirstFlushAndPolite2Dialog target = this.target;
        // A second unbind call fails here instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconList = null;
        target.wechatPayCb = null;
        target.btnWeixinPay = null;
        target.alipayCb = null;
        target.btnAliPay = null;
        target.pay = null;
        target.close = null;
        target.wechatPayDesc = null;
        target.alipayDesc = null;
        target.userRechargeProtocol = null;
        target.userRechargeProtocolLl = null;
        target.yhk_pay = null;
        target.yhk_pay_name = null;
        target.yhk_pay_desc = null;
        target.yhk_pay_cb = null;

        // The anonymous listeners captured the constructor's target parameter, not this.target, so
        // detaching them is what stops these views from referencing the dialog. Each stored view
        // is non-null here, because the constructor would have thrown otherwise.
        btnWeixinPayView.setOnClickListener(null);
        btnWeixinPayView = null;
        btnAliPayView.setOnClickListener(null);
        btnAliPayView = null;
        payView.setOnClickListener(null);
        payView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        userRechargeProtocolView.setOnClickListener(null);
        userRechargeProtocolView = null;
        yhkPayView.setOnClickListener(null);
        yhkPayView = null;
        yhkPayDescView.setOnClickListener(null);
        yhkPayDescView = null;
    }
}
