package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

/** Binds the views of AristocraticPayDialog and wires its clickable ones to onViewClicked; unbind() clears them. */
public class AristocraticPayDialog_ViewBinding implements Unbinder {
    private AristocraticPayDialog target;
    private View viewAliPay;
    private View viewBtnPay;
    private View viewWeixinPay;
    private View viewYhkPay;
    private View viewYhkPayDesc;

    public AristocraticPayDialog_ViewBinding(final AristocraticPayDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ali_pay, "field 'aliPay' and method 'onViewClicked'");
        target.aliPay = Utils.castView(view, R.id.ali_pay, "field 'aliPay'", RelativeLayout.class);
        viewAliPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.alipayCb = Utils.findRequiredViewAsType(source, R.id.alipay_cb, "field 'alipayCb'", CheckBox.class);
        target.alipayDesc = Utils.findRequiredViewAsType(source, R.id.alipay_desc, "field 'alipayDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onViewClicked'");
        target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", TextView.class);
        viewBtnPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.buyvipRecyclerview = Utils.findRequiredViewAsType(source, R.id.buyvip_recyclerview, "field 'buyvipRecyclerview'", RecyclerView.class);
        target.wechatPayCb = Utils.findRequiredViewAsType(source, R.id.wechatPayCb, "field 'wechatPayCb'", CheckBox.class);
        target.wechatPayDesc = Utils.findRequiredViewAsType(source, R.id.wechat_pay_desc, "field 'wechatPayDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.weixin_pay, "field 'weixinPay' and method 'onViewClicked'");
        target.weixinPay = Utils.castView(view, R.id.weixin_pay, "field 'weixinPay'", RelativeLayout.class);
        viewWeixinPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yhk_pay, "field 'yhk_pay' and method 'onViewClicked'");
        target.yhk_pay = Utils.castView(view, R.id.yhk_pay, "field 'yhk_pay'", RelativeLayout.class);
        viewYhkPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yhk_pay_cb = Utils.findRequiredViewAsType(source, R.id.yhk_pay_cb, "field 'yhk_pay_cb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.yhk_pay_desc, "field 'yhk_pay_desc' and method 'onViewClicked'");
        target.yhk_pay_desc = Utils.castView(view, R.id.yhk_pay_desc, "field 'yhk_pay_desc'", TextView.class);
        viewYhkPayDesc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yhk_pay_name = Utils.findRequiredViewAsType(source, R.id.tv_yhk_pay_name, "field 'yhk_pay_name'", TextView.class);
    }

    @Override
    public void unbind() {
        AristocraticPayDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aliPay = null;
        target.alipayCb = null;
        target.alipayDesc = null;
        target.btn_pay = null;
        target.buyvipRecyclerview = null;
        target.wechatPayCb = null;
        target.wechatPayDesc = null;
        target.weixinPay = null;
        target.yhk_pay = null;
        target.yhk_pay_cb = null;
        target.yhk_pay_desc = null;
        target.yhk_pay_name = null;

        viewAliPay.setOnClickListener(null);
        viewAliPay = null;
        viewBtnPay.setOnClickListener(null);
        viewBtnPay = null;
        viewWeixinPay.setOnClickListener(null);
        viewWeixinPay = null;
        viewYhkPay.setOnClickListener(null);
        viewYhkPay = null;
        viewYhkPayDesc.setOnClickListener(null);
        viewYhkPayDesc = null;
    }
}
