/*
 * Binds the buy-VIP screen's views into fields of V2BuyVipActivity by resource id and sends clicks
 * from seven of them to the activity's single onViewClicked(View). The constructor needs an
 * inflated hierarchy that holds every id, because Butter Knife's required lookups throw when an id
 * is missing or has the wrong type. Each clickable view is also kept in a private field of this
 * binding. unbind() clears the activity's fields first, then uses those kept views to detach their
 * listeners. unbind() can run only once; a second call throws.
 */
package com.meldatra.tmyl.view_v2.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.AutoPollRecyclerView;

public class V2BuyVipActivity_ViewBinding implements Unbinder {
    private V2BuyVipActivity target;
    /**
     * These seven fields keep the clickable views apart from the activity's typed fields, so
     * unbind() can still reach them to remove listeners after it has nulled the activity's
     * references.
     */
    private View viewBuyvipWechat;
    private View viewBuyvipAlipay;
    private View viewBuyvipBackdes;
    private View viewBuyvipPay;
    private View viewBuyvipWechatPlguin;
    private View viewBuyvipAlipayBak;
    private View viewBuyvipWechatPlguin2;

    /**
     * The view argument is the root searched for every id. Each description string, such as "field
     * 'buyvipWechat'", only names the field in the exception thrown when a lookup or cast fails.
     */
    public V2BuyVipActivity_ViewBinding(final V2BuyVipActivity v2BuyVipActivity, View view) {
        this.target = v2BuyVipActivity;
        v2BuyVipActivity.buyvipComboRecyclerview = Utils.findRequiredViewAsType(view, R.id.buyvip_combo_recyclerview, "field 'buyvipComboRecyclerview'", RecyclerView.class);
        // The telephone-fee list is cast to AutoPollRecyclerView, not plain RecyclerView, so the
        // layout must declare that subclass or the cast fails here.
        v2BuyVipActivity.buyvipTelfeeRecyclerview = Utils.findRequiredViewAsType(view, R.id.buyvip_telfee_recyclerview, "field 'buyvipTelfeeRecyclerview'", AutoPollRecyclerView.class);
        v2BuyVipActivity.buyvipPrivilegeRecyclerview = Utils.findRequiredViewAsType(view, R.id.buyvip_privilege_recyclerview, "field 'buyvipPrivilegeRecyclerview'", RecyclerView.class);
        // The view is found untyped first and cast afterwards, so the untyped reference can be
        // stored for unbind() while the typed one goes into the activity's field.
        View view1 = Utils.findRequiredView(view, R.id.buyvip_wechat, "field 'buyvipWechat' and method 'onViewClicked'");
        v2BuyVipActivity.buyvipWechat = Utils.castView(view1, R.id.buyvip_wechat, "field 'buyvipWechat'", TextView.class);
        this.viewBuyvipWechat = view1;
        // Butter Knife's debouncing listener drops a click that arrives before the previous
        // click's re-enable has run on the main thread, so a quick double tap calls the handler
        // once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                // Every listener in this constructor calls the same onViewClicked(View), so the
                // activity must tell the seven sources apart by the clicked view's id.
                v2BuyVipActivity.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.buyvip_alipay, "field 'buyvipAlipay' and method 'onViewClicked'");
        v2BuyVipActivity.buyvipAlipay = Utils.castView(view2, R.id.buyvip_alipay, "field 'buyvipAlipay'", TextView.class);
        this.viewBuyvipAlipay = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                v2BuyVipActivity.onViewClicked(v);
            }
        });
        // The phone input and, further down, its parent layout are bound without click handlers,
        // so neither gets a stored view in this binding.
        v2BuyVipActivity.buyvipTelphone = Utils.findRequiredViewAsType(view, R.id.buyvip_telphone, "field 'buyvipTelphone'", EditText.class);
        View view3 = Utils.findRequiredView(view, R.id.buyvip_backdes, "field 'buyvipBackdes' and method 'onViewClicked'");
        v2BuyVipActivity.buyvipBackdes = Utils.castView(view3, R.id.buyvip_backdes, "field 'buyvipBackdes'", TextView.class);
        this.viewBuyvipBackdes = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                v2BuyVipActivity.onViewClicked(v);
            }
        });
        v2BuyVipActivity.buyvipTelphoneParent = Utils.findRequiredViewAsType(view, R.id.buyvip_telphone_parent, "field 'buyvipTelphoneParent'", LinearLayout.class);
        // The pay control is cast to Button, unlike the TextView payment options around it.
        View view4 = Utils.findRequiredView(view, R.id.buyvip_pay, "field 'buyvipPay' and method 'onViewClicked'");
        v2BuyVipActivity.buyvipPay = Utils.castView(view4, R.id.buyvip_pay, "field 'buyvipPay'", Button.class);
        this.viewBuyvipPay = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                v2BuyVipActivity.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.buyvip_wechat_plguin, "field 'buyvipWechatPlguin' and method 'onViewClicked'");
        v2BuyVipActivity.buyvipWechatPlguin = Utils.castView(view5, R.id.buyvip_wechat_plguin, "field 'buyvipWechatPlguin'", TextView.class);
        this.viewBuyvipWechatPlguin = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                v2BuyVipActivity.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.buyvip_alipay_bak, "field 'buyvipAlipayBak' and method 'onViewClicked'");
        v2BuyVipActivity.buyvipAlipayBak = Utils.castView(view6, R.id.buyvip_alipay_bak, "field 'buyvipAlipayBak'", TextView.class);
        this.viewBuyvipAlipayBak = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                v2BuyVipActivity.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(view, R.id.buyvip_wechat_plguin2, "field 'buyvipWechatPlguin2' and method 'onViewClicked'");
        v2BuyVipActivity.buyvipWechatPlguin2 = Utils.castView(view7, R.id.buyvip_wechat_plguin2, "field 'buyvipWechatPlguin2'", TextView.class);
        this.viewBuyvipWechatPlguin2 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                v2BuyVipActivity.onViewClicked(v);
            }
        });
    }

    @Override
    public final void unbind() {
        V2BuyVipActivity v2BuyVipActivity = this.target;
        // A null target means unbind() has already run.
        if (v2BuyVipActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else, so a repeated call fails at the check above
        // instead of clearing fields twice.
        this.target = null;
        // The activity's view fields are nulled so the activity no longer holds the views through
        // them.
        v2BuyVipActivity.buyvipComboRecyclerview = null;
        v2BuyVipActivity.buyvipTelfeeRecyclerview = null;
        v2BuyVipActivity.buyvipPrivilegeRecyclerview = null;
        v2BuyVipActivity.buyvipWechat = null;
        v2BuyVipActivity.buyvipAlipay = null;
        v2BuyVipActivity.buyvipTelphone = null;
        v2BuyVipActivity.buyvipBackdes = null;
        v2BuyVipActivity.buyvipTelphoneParent = null;
        v2BuyVipActivity.buyvipPay = null;
        v2BuyVipActivity.buyvipWechatPlguin = null;
        v2BuyVipActivity.buyvipAlipayBak = null;
        v2BuyVipActivity.buyvipWechatPlguin2 = null;
        // Removing each listener drops the anonymous class that captured the activity, so the
        // views no longer keep it reachable.
        this.viewBuyvipWechat.setOnClickListener(null);
        this.viewBuyvipWechat = null;
        this.viewBuyvipAlipay.setOnClickListener(null);
        this.viewBuyvipAlipay = null;
        this.viewBuyvipBackdes.setOnClickListener(null);
        this.viewBuyvipBackdes = null;
        this.viewBuyvipPay.setOnClickListener(null);
        this.viewBuyvipPay = null;
        this.viewBuyvipWechatPlguin.setOnClickListener(null);
        this.viewBuyvipWechatPlguin = null;
        this.viewBuyvipAlipayBak.setOnClickListener(null);
        this.viewBuyvipAlipayBak = null;
        this.viewBuyvipWechatPlguin2.setOnClickListener(null);
        this.viewBuyvipWechatPlguin2 = null;
    }
}
