/*
 * Connects a PayListDialog to its inflated layout. The constructor looks up five views in the
 * source view and writes them into the dialog's fields. Clicks on the WeChat, Alipay and confirm
 * views all go to the dialog's single onViewClicked handler. Those three views are also kept here
 * so that unbind can detach their listeners, and unbind may run only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class PayListDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings have already been cleared.
     */
    private PayListDialog target;

    /**
     * Kept only so unbind can remove this view's click listener; the dialog's own field for the
     * view is cleared separately.
     */
    private View wechatView;
    private View alipayView;
    private View confirmView;

    public PayListDialog_ViewBinding(final PayListDialog target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException, naming the quoted field in its
        // message, when the id is missing from the layout, so a mismatched layout fails at bind
        // time instead of on first use.
        target.payListBalance = Utils.findRequiredViewAsType(source, R.id.payList_balance, "field 'payListBalance'", TextView.class);
        target.payList = Utils.findRequiredViewAsType(source, R.id.payList, "field 'payList'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.dialog_pay_wechat, "field 'dialogPayWechat' and method 'onViewClicked'");
        target.dialogPayWechat = Utils.castView(view, R.id.dialog_pay_wechat, "field 'dialogPayWechat'", TextView.class);
        this.wechatView = view;
        // The debouncing listener ignores a click that arrives before the previous click's
        // dispatch has finished, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All three views share one handler; the dialog tells them apart by the clicked
                // view's id.
                target.onViewClicked(view);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.dialog_pay_alipay, "field 'dialogPayAlipay' and method 'onViewClicked'");
        target.dialogPayAlipay = Utils.castView(view2, R.id.dialog_pay_alipay, "field 'dialogPayAlipay'", TextView.class);
        this.alipayView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.dialog_pay_confirm, "field 'dialogPayConfirm' and method 'onViewClicked'");
        target.dialogPayConfirm = Utils.castView(view3, R.id.dialog_pay_confirm, "field 'dialogPayConfirm'", BTextView.class);
        this.confirmView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        PayListDialog payListDialog = this.target;
        if (payListDialog == null) {
            // Reached when unbind is called again, because the first call nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        payListDialog.payListBalance = null;
        payListDialog.payList = null;
        payListDialog.dialogPayWechat = null;
        payListDialog.dialogPayAlipay = null;
        payListDialog.dialogPayConfirm = null;

        // Each anonymous listener captures the dialog, so removing the listeners means these views
        // no longer reference it.
        this.wechatView.setOnClickListener(null);
        this.wechatView = null;
        this.alipayView.setOnClickListener(null);
        this.alipayView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
