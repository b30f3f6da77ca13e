/*
 * Wires a PayDialog to the views of its layout: the constructor finds each view by resource id
 * under the source view, casts it to the expected widget type and stores it in the dialog's
 * fields. Seven of those views also get a click listener that forwards to the dialog's
 * onViewClicked. This class keeps its own reference to each clickable view so that unbind can
 * later detach its listener. unbind may run only once after construction; it nulls the dialog's
 * fields, drops the listeners and then refuses further calls.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class PayDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private PayDialog target;

  /**
   * Kept apart from the dialog's own field so unbind can still reach this view to remove its
   * listener.
   */
  private View viewWeixinPay;

  private View viewAliPay;

  private View viewUserRechargeProtocol;

  private View viewBgRelat;

  private View viewBtnPay;

  private View viewYhkPay;

  private View viewYhkPayDesc;

  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source view, and the quoted
    // description goes into that error message.
    view = Utils.findRequiredView(source, R.id.weixin_pay, "field 'weixinPay' and method 'onViewClicked'");
    target.weixinPay = Utils.castView(view, R.id.weixin_pay, "field 'weixinPay'", RelativeLayout.class);
    viewWeixinPay = view;
    // The debouncing listener suppresses a follow-up click until Butter Knife re-enables clicks on
    // the main thread, so a rapid double tap reaches the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method and passes the clicked view, so the dialog must
        // tell the source apart by that view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_pay, "field 'aliPay' and method 'onViewClicked'");
    target.aliPay = Utils.castView(view, R.id.ali_pay, "field 'aliPay'", RelativeLayout.class);
    viewAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_recharge_protocol, "field 'userRechargeProtocol' and method 'onViewClicked'");
    target.userRechargeProtocol = Utils.castView(view, R.id.user_recharge_protocol, "field 'userRechargeProtocol'", TextView.class);
    viewUserRechargeProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only, with no click listener and no saved view reference.
    target.dialogPayConfirm = Utils.findRequiredViewAsType(source, R.id.dialog_pay_confirm, "field 'dialogPayConfirm'", BTextView.class);
    view = Utils.findRequiredView(source, R.id.bg_Relat, "field 'bgRelat' and method 'onViewClicked'");
    target.bgRelat = Utils.castView(view, R.id.bg_Relat, "field 'bgRelat'", RelativeLayout.class);
    viewBgRelat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wechatPayName = Utils.findRequiredViewAsType(source, R.id.wechat_pay_name, "field 'wechatPayName'", TextView.class);
    target.wechatPayDesc = Utils.findRequiredViewAsType(source, R.id.wechat_pay_desc, "field 'wechatPayDesc'", TextView.class);
    target.alipayName = Utils.findRequiredViewAsType(source, R.id.alipay_name, "field 'alipayName'", TextView.class);
    target.alipayDesc = Utils.findRequiredViewAsType(source, R.id.alipay_desc, "field 'alipayDesc'", TextView.class);
    target.wechatPayCb = Utils.findRequiredViewAsType(source, R.id.wechat_pay_cb, "field 'wechatPayCb'", CheckBox.class);
    target.alipayCb = Utils.findRequiredViewAsType(source, R.id.alipay_cb, "field 'alipayCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.yhk_pay, "field 'yhk_pay' and method 'onViewClicked'");
    target.yhk_pay = Utils.castView(view, R.id.yhk_pay, "field 'yhk_pay'", RelativeLayout.class);
    viewYhkPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yhk_pay_name = Utils.findRequiredViewAsType(source, R.id.yhk_pay_name, "field 'yhk_pay_name'", TextView.class);
    // This description text is clickable on its own, apart from its row yhk_pay, so a tap on
    // either one reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.yhk_pay_desc, "field 'yhk_pay_desc' and method 'onViewClicked'");
    target.yhk_pay_desc = Utils.castView(view, R.id.yhk_pay_desc, "field 'yhk_pay_desc'", TextView.class);
    viewYhkPayDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yhk_pay_cb = Utils.findRequiredViewAsType(source, R.id.yhk_pay_cb, "field 'yhk_pay_cb'", CheckBox.class);
    // The pay button is bound only for clicks: the dialog has no field for it, so viewBtnPay is
    // the only reference that unbind can use.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayDialog target = this.target;
    // A second unbind fails loudly instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other step, so any later call hits the check above.
    this.target = null;

    target.weixinPay = null;
    target.aliPay = null;
    target.userRechargeProtocol = null;
    target.dialogPayConfirm = null;
    target.bgRelat = null;
    target.wechatPayName = null;
    target.wechatPayDesc = null;
    target.alipayName = null;
    target.alipayDesc = null;
    target.wechatPayCb = null;
    target.alipayCb = null;
    target.yhk_pay = null;
    target.yhk_pay_name = null;
    target.yhk_pay_desc = null;
    target.yhk_pay_cb = null;

    // Each anonymous listener captures the target. Removing it stops a view that outlives the
    // dialog from keeping the dialog reachable.
    viewWeixinPay.setOnClickListener(null);
    viewWeixinPay = null;
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
    viewUserRechargeProtocol.setOnClickListener(null);
    viewUserRechargeProtocol = null;
    viewBgRelat.setOnClickListener(null);
    viewBgRelat = null;
    viewYhkPay.setOnClickListener(null);
    viewYhkPay = null;
    viewYhkPayDesc.setOnClickListener(null);
    viewYhkPayDesc = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
