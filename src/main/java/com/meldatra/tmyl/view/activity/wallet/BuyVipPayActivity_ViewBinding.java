/*
 * Connects the views of the payment-method layout to fields of a BuyVipPayActivity and sends
 * clicks on the back-description, Alipay and WeChat views to its onClick method. The constructor
 * resolves each id inside the given root and casts it to the field's type. It also keeps the three
 * clickable views here so that unbind can remove their debouncing listeners. unbind clears the
 * nine activity fields and those listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class BuyVipPayActivity_ViewBinding implements Unbinder {
    private BuyVipPayActivity target;
    private View alipayView;
    private View wechatView;
    private View backdesView;

    public BuyVipPayActivity_ViewBinding(final BuyVipPayActivity buyVipPayActivity, View view) {
        this.target = buyVipPayActivity;
        // A missing id or a wrong view class throws IllegalStateException here, with the quoted
        // field and method named in the message.
        View view2 = Utils.findRequiredView(view, R.id.buyvippay_backdes, "field 'buyvippayBackdes' and method 'onClick'");
        buyVipPayActivity.buyvippayBackdes = Utils.castView(view2, R.id.buyvippay_backdes, "field 'buyvippayBackdes'", TextView.class);
        this.backdesView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view3) {
                buyVipPayActivity.onClick(view3);
            }
        });
        buyVipPayActivity.buyvippayAmount = Utils.findRequiredViewAsType(view, R.id.buyvippay_amount, "field 'buyvippayAmount'", TextView.class);
        // The service label is found under the id buyvippay_srevice, so the layout must declare
        // that exact id for binding to succeed.
        buyVipPayActivity.buyvippayService = Utils.findRequiredViewAsType(view, R.id.buyvippay_srevice, "field 'buyvippayService'", TextView.class);
        buyVipPayActivity.buyvippayTelphone = Utils.findRequiredViewAsType(view, R.id.buyvippay_telphone, "field 'buyvippayTelphone'", EditText.class);
        buyVipPayActivity.buyvippayTelphoneParent = Utils.findRequiredViewAsType(view, R.id.buyvippay_telphone_parent, "field 'buyvippayTelphoneParent'", LinearLayout.class);
        buyVipPayActivity.buyvippayAlipayDes = Utils.findRequiredViewAsType(view, R.id.buyvippay_alipay_des, "field 'buyvippayAlipayDes'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.buyvippay_alipay, "field 'buyvippayAlipay' and method 'onClick'");
        buyVipPayActivity.buyvippayAlipay = Utils.castView(view3, R.id.buyvippay_alipay, "field 'buyvippayAlipay'", LinearLayout.class);
        this.alipayView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view4) {
                buyVipPayActivity.onClick(view4);
            }
        });
        buyVipPayActivity.buyvippayWechatDes = Utils.findRequiredViewAsType(view, R.id.buyvippay_wechat_des, "field 'buyvippayWechatDes'", TextView.class);
        View view4 = Utils.findRequiredView(view, R.id.buyvippay_wechat, "field 'buyvippayWechat' and method 'onClick'");
        buyVipPayActivity.buyvippayWechat = Utils.castView(view4, R.id.buyvippay_wechat, "field 'buyvippayWechat'", LinearLayout.class);
        this.wechatView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view5) {
                buyVipPayActivity.onClick(view5);
            }
        });
    }

    @Override
    public final void unbind() {
        // Nulling target before anything else makes a repeated call fall through to the exception
        // below.
        BuyVipPayActivity buyVipPayActivity = this.target;
        if (buyVipPayActivity != null) {
            this.target = null;
            buyVipPayActivity.buyvippayBackdes = null;
            buyVipPayActivity.buyvippayAmount = null;
            buyVipPayActivity.buyvippayService = null;
            buyVipPayActivity.buyvippayTelphone = null;
            buyVipPayActivity.buyvippayTelphoneParent = null;
            buyVipPayActivity.buyvippayAlipayDes = null;
            buyVipPayActivity.buyvippayAlipay = null;
            buyVipPayActivity.buyvippayWechatDes = null;
            buyVipPayActivity.buyvippayWechat = null;
            // Detaching the listeners drops the references they hold to the activity, along with
            // the nulled fields above.
            this.backdesView.setOnClickListener(null);
            this.backdesView = null;
            this.alipayView.setOnClickListener(null);
            this.alipayView = null;
            this.wechatView.setOnClickListener(null);
            this.wechatView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
