/*
 * Connects the views of the VIP purchase screen to fields of a BuyVipActivity, and sends clicks
 * from nine of those views to the activity's single onViewClicked handler. The constructor looks
 * up each view by resource id inside the given root view and casts it to the field's type. For
 * each clickable view, it also keeps the view here and attaches a debouncing click listener.
 * unbind reverses all of this: it clears the activity's view fields, detaches every listener and
 * forgets the target, and it may run only once per binding. Because every listener calls the same
 * method, the activity has to tell clicks apart by view id.
 */
package com.meldatra.tmyl.view.activity.wallet;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.AutoPollRecyclerView;

/**
 * Keeps the target and each clickable view so that unbind can detach their listeners later;
 * customPhoneView has no activity field, so this binding holds the only field that refers to it.
 */
public class BuyVipActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is what marks this binding as already cleared.
     */
    private BuyVipActivity target;
    private View alipayView;
    private View wechatView;
    private View payView;
    private View customPhoneView;
    private View backdesView;
    private View alipayBakView;
    private View wechatPlugin2View;
    private View wechatPluginView;
    private View unionView;

    /**
     * Each findRequired or castView call throws IllegalStateException when the id is missing from
     * view or the view is not of the requested class. The quoted description appears in that
     * message, so a layout change that drops or retypes one of these ids fails here at bind time
     * instead of leaving a null field.
     */
    public BuyVipActivity_ViewBinding(final BuyVipActivity buyVipActivity, View view) {
        this.target = buyVipActivity;
        buyVipActivity.buyvipBannerImg = Utils.findRequiredViewAsType(view, R.id.buyvip_banner_img, "field 'buyvipBannerImg'", ImageView.class);
        buyVipActivity.buyvipComboRecyclerview = Utils.findRequiredViewAsType(view, R.id.buyvip_combo_recyclerview, "field 'buyvipComboRecyclerview'", RecyclerView.class);
        buyVipActivity.buyvipTelfeeRecyclerview = Utils.findRequiredViewAsType(view, R.id.buyvip_telfee_recyclerview, "field 'buyvipTelfeeRecyclerview'", AutoPollRecyclerView.class);
        buyVipActivity.buyvipPrivilegeRecyclerview = Utils.findRequiredViewAsType(view, R.id.buyvip_privilege_recyclerview, "field 'buyvipPrivilegeRecyclerview'", RecyclerView.class);
        // Clickable views are looked up once and used twice: they are cast into the activity field
        // and stored in this binding for unbind.
        View view2 = Utils.findRequiredView(view, R.id.buyvip_wechat, "field 'buyvipWechat' and method 'onViewClicked'");
        buyVipActivity.buyvipWechat = Utils.castView(view2, R.id.buyvip_wechat, "field 'buyvipWechat'", TextView.class);
        this.wechatView = view2;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending on the main thread, so a double tap calls onViewClicked once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view3) {
                buyVipActivity.onViewClicked(view3);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.buyvip_alipay, "field 'buyvipAlipay' and method 'onViewClicked'");
        buyVipActivity.buyvipAlipay = Utils.castView(view3, R.id.buyvip_alipay, "field 'buyvipAlipay'", TextView.class);
        this.alipayView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view4) {
                buyVipActivity.onViewClicked(view4);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.buyvip_union, "field 'buyvipUnion' and method 'onViewClicked'");
        buyVipActivity.buyvipUnion = Utils.castView(view4, R.id.buyvip_union, "field 'buyvipUnion'", TextView.class);
        this.unionView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view5) {
                buyVipActivity.onViewClicked(view5);
            }
        });
        // The phone EditText and its parent layout get no listener; only their activity fields are
        // set.
        buyVipActivity.buyvipTelphone = Utils.findRequiredViewAsType(view, R.id.buyvip_telphone, "field 'buyvipTelphone'", EditText.class);
        View view5 = Utils.findRequiredView(view, R.id.buyvip_backdes, "field 'buyvipBackdes' and method 'onViewClicked'");
        buyVipActivity.buyvipBackdes = Utils.castView(view5, R.id.buyvip_backdes, "field 'buyvipBackdes'", TextView.class);
        this.backdesView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view6) {
                buyVipActivity.onViewClicked(view6);
            }
        });
        buyVipActivity.buyvipTelphoneParent = Utils.findRequiredViewAsType(view, R.id.buyvip_telphone_parent, "field 'buyvipTelphoneParent'", LinearLayout.class);
        View view6 = Utils.findRequiredView(view, R.id.buyvip_pay, "field 'buyvipPay' and method 'onViewClicked'");
        buyVipActivity.buyvipPay = Utils.castView(view6, R.id.buyvip_pay, "field 'buyvipPay'", Button.class);
        this.payView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view7) {
                buyVipActivity.onViewClicked(view7);
            }
        });
        View view7 = Utils.findRequiredView(view, R.id.buyvip_wechat_plguin, "field 'buyvipWechatPlguin' and method 'onViewClicked'");
        buyVipActivity.buyvipWechatPlguin = Utils.castView(view7, R.id.buyvip_wechat_plguin, "field 'buyvipWechatPlguin'", TextView.class);
        this.wechatPluginView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view8) {
                buyVipActivity.onViewClicked(view8);
            }
        });
        View view8 = Utils.findRequiredView(view, R.id.buyvip_alipay_bak, "field 'buyvipAlipayBak' and method 'onViewClicked'");
        buyVipActivity.buyvipAlipayBak = Utils.castView(view8, R.id.buyvip_alipay_bak, "field 'buyvipAlipayBak'", TextView.class);
        this.alipayBakView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view9) {
                buyVipActivity.onViewClicked(view9);
            }
        });
        View view9 = Utils.findRequiredView(view, R.id.buyvip_wechat_plguin2, "field 'buyvipWechatPlguin2' and method 'onViewClicked'");
        buyVipActivity.buyvipWechatPlguin2 = Utils.castView(view9, R.id.buyvip_wechat_plguin2, "field 'buyvipWechatPlguin2'", TextView.class);
        this.wechatPlugin2View = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view10) {
                buyVipActivity.onViewClicked(view10);
            }
        });
        // This view is bound only for its click, so the description names just the method and no
        // activity field is assigned.
        this.customPhoneView = Utils.findRequiredView(view, R.id.buyvip_customphone, "method 'onViewClicked'");
        this.customPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view10) {
                buyVipActivity.onViewClicked(view10);
            }
        });
    }

    @Override
    public final void unbind() {
        // Copying target to a local and nulling the field first means a repeated call reaches the
        // exception below instead of touching views that were already cleared.
        BuyVipActivity buyVipActivity = this.target;
        if (buyVipActivity != null) {
            this.target = null;
            buyVipActivity.buyvipBannerImg = null;
            buyVipActivity.buyvipComboRecyclerview = null;
            buyVipActivity.buyvipTelfeeRecyclerview = null;
            buyVipActivity.buyvipPrivilegeRecyclerview = null;
            buyVipActivity.buyvipWechat = null;
            buyVipActivity.buyvipAlipay = null;
            buyVipActivity.buyvipUnion = null;
            buyVipActivity.buyvipTelphone = null;
            buyVipActivity.buyvipBackdes = null;
            buyVipActivity.buyvipTelphoneParent = null;
            buyVipActivity.buyvipPay = null;
            buyVipActivity.buyvipWechatPlguin = null;
            buyVipActivity.buyvipAlipayBak = null;
            buyVipActivity.buyvipWechatPlguin2 = null;
            // Listeners are removed as well as fields, because each anonymous listener holds the
            // activity and would otherwise keep it reachable from the views.
            this.wechatView.setOnClickListener(null);
            this.wechatView = null;
            this.alipayView.setOnClickListener(null);
            this.alipayView = null;
            this.unionView.setOnClickListener(null);
            this.unionView = null;
            this.backdesView.setOnClickListener(null);
            this.backdesView = null;
            this.payView.setOnClickListener(null);
            this.payView = null;
            this.wechatPluginView.setOnClickListener(null);
            this.wechatPluginView = null;
            this.alipayBakView.setOnClickListener(null);
            this.alipayBakView = null;
            this.wechatPlugin2View.setOnClickListener(null);
            this.wechatPlugin2View = null;
            this.customPhoneView.setOnClickListener(null);
            this.customPhoneView = null;
            return;
        }
        // Reached on any call after the first successful unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
