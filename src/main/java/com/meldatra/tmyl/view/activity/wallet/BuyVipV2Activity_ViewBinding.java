/*
 * Connects a BuyVipV2Activity to its inflated layout. The constructor looks up twelve views by id,
 * stores each in the activity's matching field, and attaches a click listener to seven of them.
 * Every listener forwards to target.onViewClicked, so that method can tell the taps apart only by
 * view id. The seven clickable views are also kept in this object's own fields, because unbind
 * needs them to detach the listeners after the activity's fields are cleared. The constructor runs
 * once after the layout exists, and unbind may run only once after that.
 */
package com.meldatra.tmyl.view.activity.wallet;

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

public class BuyVipV2Activity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private BuyVipV2Activity target;

    /**
     * Kept only so unbind can remove the listeners; each holds the same view that was also cast
     * into the activity's field.
     */
    private View wechatView;
    private View alipayView;
    private View backdesView;
    private View payView;
    private View wechatPluginView;
    private View alipayBakView;
    private View wechatPlugin2View;

    public BuyVipV2Activity_ViewBinding(BuyVipV2Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent from source or
        // the view is not a RecyclerView, quoting the description string. A layout edit that drops
        // or retypes this view therefore fails here at bind time rather than later.
        target.buyvipv2ComboRecyclerview = Utils.findRequiredViewAsType(source, R.id.buyvipv2_combo_recyclerview, "field 'buyvipv2ComboRecyclerview'", RecyclerView.class);
        View view;
        // Lookup and cast are split so the raw View can be stored for listener removal and also
        // cast for the field. The description names the handler method too, so a lookup failure
        // mentions it.
        view = Utils.findRequiredView(source, R.id.buyvipv2_wechat, "field 'buyvipv2Wechat' and method 'onViewClicked'");
        target.buyvipv2Wechat = Utils.castView(view, R.id.buyvipv2_wechat, "field 'buyvipv2Wechat'", TextView.class);
        wechatView = view;
        // DebouncingOnClickListener ignores a repeat tap that arrives before it re-enables clicks
        // on the main thread, and that flag is shared by all such listeners. A quick double tap on
        // any of these payment views therefore produces one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.buyvipv2PrivilegeCount = Utils.findRequiredViewAsType(source, R.id.buyvipv2_privilege_count, "field 'buyvipv2PrivilegeCount'", TextView.class);
        target.buyvipv2PrivilegeRecyclerview = Utils.findRequiredViewAsType(source, R.id.buyvipv2_privilege_recyclerview, "field 'buyvipv2PrivilegeRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.buyvipv2_alipay, "field 'buyvipv2Alipay' and method 'onViewClicked'");
        target.buyvipv2Alipay = Utils.castView(view, R.id.buyvipv2_alipay, "field 'buyvipv2Alipay'", TextView.class);
        alipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.buyvipv2Telphone = Utils.findRequiredViewAsType(source, R.id.buyvipv2_telphone, "field 'buyvipv2Telphone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.buyvipv2_backdes, "field 'buyvipv2Backdes' and method 'onViewClicked'");
        target.buyvipv2Backdes = Utils.castView(view, R.id.buyvipv2_backdes, "field 'buyvipv2Backdes'", TextView.class);
        backdesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.buyvipv2TelphoneParent = Utils.findRequiredViewAsType(source, R.id.buyvipv2_telphone_parent, "field 'buyvipv2TelphoneParent'", LinearLayout.class);
        // The pay Button is bound like the payment options and reaches the same onViewClicked,
        // which can only separate it from them by v.getId().
        view = Utils.findRequiredView(source, R.id.buyvipv2_pay, "field 'buyvipv2Pay' and method 'onViewClicked'");
        target.buyvipv2Pay = Utils.castView(view, R.id.buyvipv2_pay, "field 'buyvipv2Pay'", Button.class);
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.buyvipv2_wechat_plugin, "field 'buyvipv2WechatPlugin' and method 'onViewClicked'");
        target.buyvipv2WechatPlugin = Utils.castView(view, R.id.buyvipv2_wechat_plugin, "field 'buyvipv2WechatPlugin'", TextView.class);
        wechatPluginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.buyvipv2_alipay_bak, "field 'buyvipv2AlipayBak' and method 'onViewClicked'");
        target.buyvipv2AlipayBak = Utils.castView(view, R.id.buyvipv2_alipay_bak, "field 'buyvipv2AlipayBak'", TextView.class);
        alipayBakView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.buyvipv2_wechat_plugin2, "field 'buyvipv2WechatPlugin2' and method 'onViewClicked'");
        target.buyvipv2WechatPlugin2 = Utils.castView(view, R.id.buyvipv2_wechat_plugin2, "field 'buyvipv2WechatPlugin2'", TextView.class);
        wechatPlugin2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public final void unbind() {
        BuyVipV2Activity target = this.target;
        // A second call finds target null and throws with a clear message, instead of failing on
        // the view fields that were already nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any activity code that runs later, such as a delayed callback,
        // reads null and has to check for it.
        target.buyvipv2ComboRecyclerview = null;
        target.buyvipv2Wechat = null;
        target.buyvipv2PrivilegeCount = null;
        target.buyvipv2PrivilegeRecyclerview = null;
        target.buyvipv2Alipay = null;
        target.buyvipv2Telphone = null;
        target.buyvipv2Backdes = null;
        target.buyvipv2TelphoneParent = null;
        target.buyvipv2Pay = null;
        target.buyvipv2WechatPlugin = null;
        target.buyvipv2AlipayBak = null;
        target.buyvipv2WechatPlugin2 = null;

        // Removing each listener drops the anonymous class, which captures target, from the view,
        // so the view no longer reaches the activity. The view reference is then released as well.
        wechatView.setOnClickListener(null);
        wechatView = null;
        alipayView.setOnClickListener(null);
        alipayView = null;
        backdesView.setOnClickListener(null);
        backdesView = null;
        payView.setOnClickListener(null);
        payView = null;
        wechatPluginView.setOnClickListener(null);
        wechatPluginView = null;
        alipayBakView.setOnClickListener(null);
        alipayBakView = null;
        wechatPlugin2View.setOnClickListener(null);
        wechatPlugin2View = null;
    }
}
