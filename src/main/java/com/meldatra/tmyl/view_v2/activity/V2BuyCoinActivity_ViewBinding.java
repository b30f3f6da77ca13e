/*
 * Binds the views of the V2BuyCoinActivity layout to the activity's fields and routes their clicks
 * to onViewClicked. The constructor looks up each view by id in source, casts it to the field type
 * and, for the seven clickable ids, installs a debouncing listener and keeps the view in a private
 * field. unbind clears the activity's fields and those listeners, and may run only once: a second
 * call throws because target is already null.
 */
package com.meldatra.tmyl.view_v2.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class V2BuyCoinActivity_ViewBinding implements Unbinder {
    private V2BuyCoinActivity target;

    /**
     * These references are kept so that unbind can detach the click listeners; buycoin_backdes has
     * only this reference and no activity field.
     */
    private View viewBuycoinPay;
    private View viewBuycoinWechat;
    private View viewBuycoinAlipay;
    private View viewBuycoinWechatPlugin;
    private View viewBuycoinAlipayBak;
    private View viewBuycoinWechatPlugin2;
    private View viewBuycoinBackdes;

    public V2BuyCoinActivity_ViewBinding(final V2BuyCoinActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from source, and the quoted text names the
        // field or method in that error.
        target.buycoinRecyclerview = Utils.findRequiredViewAsType(source, R.id.buycoin_recyclerview, "field 'buycoinRecyclerview'", RecyclerView.class);
        target.buycoinTopbg = Utils.findRequiredView(source, R.id.buycoin_topbg, "field 'buycoinTopbg'");
        target.buycoinDes = Utils.findRequiredViewAsType(source, R.id.buycoin_des, "field 'buycoinDes'", TextView.class);
        target.buycoinAmount = Utils.findRequiredViewAsType(source, R.id.buycoin_amount, "field 'buycoinAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.buycoin_pay, "field 'buycoinPay' and method 'onViewClicked'");
        target.buycoinPay = Utils.castView(view, R.id.buycoin_pay, "field 'buycoinPay'", TextView.class);
        viewBuycoinPay = view;
        // DebouncingOnClickListener drops repeated taps that arrive before the first click has
        // been handled, then forwards the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.buycoinBottomview = Utils.findRequiredViewAsType(source, R.id.buycoin_bottomview, "field 'buycoinBottomview'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.buycoin_wechat, "field 'buycoinWechat' and method 'onViewClicked'");
        target.buycoinWechat = Utils.castView(view, R.id.buycoin_wechat, "field 'buycoinWechat'", TextView.class);
        viewBuycoinWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.buycoin_alipay, "field 'buycoinAlipay' and method 'onViewClicked'");
        target.buycoinAlipay = Utils.castView(view, R.id.buycoin_alipay, "field 'buycoinAlipay'", TextView.class);
        viewBuycoinAlipay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.buycoin_wechat_plugin, "field 'buycoinWechatPlugin' and method 'onViewClicked'");
        target.buycoinWechatPlugin = Utils.castView(view, R.id.buycoin_wechat_plugin, "field 'buycoinWechatPlugin'", TextView.class);
        viewBuycoinWechatPlugin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.buycoin_alipay_bak, "field 'buycoinAlipayBak' and method 'onViewClicked'");
        target.buycoinAlipayBak = Utils.castView(view, R.id.buycoin_alipay_bak, "field 'buycoinAlipayBak'", TextView.class);
        viewBuycoinAlipayBak = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.buycoin_wechat_plugin2, "field 'buycoinWechatPlugin2' and method 'onViewClicked'");
        target.buycoinWechatPlugin2 = Utils.castView(view, R.id.buycoin_wechat_plugin2, "field 'buycoinWechatPlugin2'", TextView.class);
        viewBuycoinWechatPlugin2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is looked up only to attach the click listener; the activity has no field for
        // it.
        view = Utils.findRequiredView(source, R.id.buycoin_backdes, "method 'onViewClicked'");
        viewBuycoinBackdes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public final void unbind() {
        V2BuyCoinActivity target = this.target;
        // A null target means unbind has already run, so a second call fails at once instead of
        // clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later unbind call hits the check above.
        this.target = null;

        target.buycoinRecyclerview = null;
        target.buycoinTopbg = null;
        target.buycoinDes = null;
        target.buycoinAmount = null;
        target.buycoinPay = null;
        target.buycoinBottomview = null;
        target.buycoinWechat = null;
        target.buycoinAlipay = null;
        target.buycoinWechatPlugin = null;
        target.buycoinAlipayBak = null;
        target.buycoinWechatPlugin2 = null;

        // Removing each listener drops the anonymous listener's captured reference to target, so
        // the views no longer point back at the activity.
        viewBuycoinPay.setOnClickListener(null);
        viewBuycoinPay = null;
        viewBuycoinWechat.setOnClickListener(null);
        viewBuycoinWechat = null;
        viewBuycoinAlipay.setOnClickListener(null);
        viewBuycoinAlipay = null;
        viewBuycoinWechatPlugin.setOnClickListener(null);
        viewBuycoinWechatPlugin = null;
        viewBuycoinAlipayBak.setOnClickListener(null);
        viewBuycoinAlipayBak = null;
        viewBuycoinWechatPlugin2.setOnClickListener(null);
        viewBuycoinWechatPlugin2 = null;
        viewBuycoinBackdes.setOnClickListener(null);
        viewBuycoinBackdes = null;
    }
}
