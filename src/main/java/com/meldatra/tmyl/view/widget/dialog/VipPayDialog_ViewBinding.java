/*
 * Connects a VipPayDialog's fields to views in its content and routes taps on five of them to the
 * dialog's onViewClicked. Those five are the WeChat, Alipay and bank-card option rows, the pay
 * button and the bank-card description text. Both text views and option rows are bound this way,
 * while the recycler list, checkboxes and remaining texts are only bound to fields. Every lookup
 * is required, so a missing id or a view of another type makes construction throw. unbind nulls
 * the fields and detaches the five listeners, and may be called only once.
 */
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

public class VipPayDialog_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can clear the dialog's fields; null after unbind.
     */
    private VipPayDialog target;
    /**
     * The five clickable views, kept so unbind can remove their listeners.
     */
    private View viewWeixinPay;
    private View viewAliPay;
    private View viewBtnPay;
    private View viewYhkPay;
    private View viewYhkPayDesc;

    public VipPayDialog_ViewBinding(VipPayDialog vipPayDialog, View view) {
        this.target = vipPayDialog;
        // The text in quotes names the field and handler in any error message thrown when the view
        // is missing or mismatched.
        View weixinPay = Utils.findRequiredView(view, R.id.weixin_pay, "field 'weixinPay' and method 'onViewClicked'");
        vipPayDialog.weixinPay = Utils.castView(weixinPay, R.id.weixin_pay, "field 'weixinPay'", RelativeLayout.class);
        this.viewWeixinPay = weixinPay;
        // Every clickable view here feeds the same onViewClicked, so the dialog must branch on the
        // view id.
        weixinPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                vipPayDialog.onViewClicked(view);
            }
        });
        View aliPay = Utils.findRequiredView(view, R.id.ali_pay, "field 'aliPay' and method 'onViewClicked'");
        vipPayDialog.aliPay = Utils.castView(aliPay, R.id.ali_pay, "field 'aliPay'", RelativeLayout.class);
        this.viewAliPay = aliPay;
        aliPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                vipPayDialog.onViewClicked(view);
            }
        });
        // Bound only as a field; the dialog itself must set up its adapter and items.
        vipPayDialog.buyvipRecyclerview = Utils.findRequiredViewAsType(view, R.id.buyvip_recyclerview, "field 'buyvipRecyclerview'", RecyclerView.class);
        // Found once as a View, cast to TextView for the field, and the uncast view kept for
        // unbind.
        View btnPay = Utils.findRequiredView(view, R.id.btn_pay, "field 'btn_pay' and method 'onViewClicked'");
        vipPayDialog.btn_pay = Utils.castView(btnPay, R.id.btn_pay, "field 'btn_pay'", TextView.class);
        this.viewBtnPay = btnPay;
        btnPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                vipPayDialog.onViewClicked(view);
            }
        });
        // The checkboxes get no click listener from this binding, so their state changes do not
        // pass through onViewClicked.
        vipPayDialog.wechatPayCb = Utils.findRequiredViewAsType(view, R.id.wechat_pay_cb, "field 'wechatPayCb'", CheckBox.class);
        vipPayDialog.alipayCb = Utils.findRequiredViewAsType(view, R.id.alipay_cb, "field 'alipayCb'", CheckBox.class);
        vipPayDialog.wechatPayDesc = Utils.findRequiredViewAsType(view, R.id.wechat_pay_desc, "field 'wechatPayDesc'", TextView.class);
        vipPayDialog.alipayDesc = Utils.findRequiredViewAsType(view, R.id.alipay_desc, "field 'alipayDesc'", TextView.class);
        // The bank-card row follows the same pattern as the WeChat and Alipay rows above.
        View yhkPay = Utils.findRequiredView(view, R.id.yhk_pay, "field 'yhk_pay' and method 'onViewClicked'");
        vipPayDialog.yhk_pay = Utils.castView(yhkPay, R.id.yhk_pay, "field 'yhk_pay'", RelativeLayout.class);
        this.viewYhkPay = yhkPay;
        yhkPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                vipPayDialog.onViewClicked(view);
            }
        });
        vipPayDialog.yhk_pay_name = Utils.findRequiredViewAsType(view, R.id.yhk_pay_name, "field 'yhk_pay_name'", TextView.class);
        // This description text is clickable as well, unlike the WeChat and Alipay descriptions
        // bound just above it.
        View yhkPayDesc = Utils.findRequiredView(view, R.id.yhk_pay_desc, "field 'yhk_pay_desc' and method 'onViewClicked'");
        vipPayDialog.yhk_pay_desc = Utils.castView(yhkPayDesc, R.id.yhk_pay_desc, "field 'yhk_pay_desc'", TextView.class);
        this.viewYhkPayDesc = yhkPayDesc;
        yhkPayDesc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                vipPayDialog.onViewClicked(view);
            }
        });
        // Bound last; ordering matters only in that any missing view stops construction before
        // later fields are set.
        vipPayDialog.yhk_pay_cb = Utils.findRequiredViewAsType(view, R.id.yhk_pay_cb, "field 'yhk_pay_cb'", CheckBox.class);
    }

    @Override
    public void unbind() {
        VipPayDialog vipPayDialog = this.target;
        if (vipPayDialog != null) {
            // Clearing target first makes a repeated unbind reach the exception below.
            this.target = null;
            vipPayDialog.weixinPay = null;
            vipPayDialog.aliPay = null;
            vipPayDialog.buyvipRecyclerview = null;
            vipPayDialog.btn_pay = null;
            vipPayDialog.wechatPayCb = null;
            vipPayDialog.alipayCb = null;
            vipPayDialog.wechatPayDesc = null;
            vipPayDialog.alipayDesc = null;
            vipPayDialog.yhk_pay = null;
            vipPayDialog.yhk_pay_name = null;
            vipPayDialog.yhk_pay_desc = null;
            vipPayDialog.yhk_pay_cb = null;
            // Each listener is detached before its reference is dropped, so no view keeps calling
            // into the dialog.
            this.viewWeixinPay.setOnClickListener(null);
            this.viewWeixinPay = null;
            this.viewAliPay.setOnClickListener(null);
            this.viewAliPay = null;
            this.viewBtnPay.setOnClickListener(null);
            this.viewBtnPay = null;
            this.viewYhkPay.setOnClickListener(null);
            this.viewYhkPay = null;
            this.viewYhkPayDesc.setOnClickListener(null);
            this.viewYhkPayDesc = null;
            return;
        }
        // A second unbind is treated as a caller error.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
