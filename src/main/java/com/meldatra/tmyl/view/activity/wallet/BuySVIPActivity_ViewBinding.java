/*
 * Butter Knife view binding for BuySVIPActivity. The constructor finds the six views the activity
 * declares in the inflated layout and stores them in its fields. It sends taps on the back, open
 * and rule views to target.onClick through debounced listeners, which drop rapid repeat taps. The
 * privilege and price lists get no click handler here. unbind may be called once: it clears the
 * fields and detaches the three listeners, and a second call throws.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import top.androidman.SuperButton;

public class BuySVIPActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private BuySVIPActivity target;

    /**
     * These three views are kept only so their listeners can be removed. The rule view has no
     * field on the activity.
     */
    private View buysvipBackView;
    private View buysvipRuleView;
    private View buysvipOpenView;

    public BuySVIPActivity_ViewBinding(BuySVIPActivity target, View source) {
        this.target = target;

        View view;
        target.buysvipTitle = Utils.findRequiredViewAsType(source, R.id.buysvip_title, "field 'buysvipTitle'", TextView.class);
        target.buysvipContent = Utils.findRequiredViewAsType(source, R.id.buysvip_content, "field 'buysvipContent'", SuperButton.class);
        // One lookup serves both the field and the click handler. castView then checks that the
        // view is an ImageView.
        view = Utils.findRequiredView(source, R.id.buysvip_back, "field 'buysvipBack' and method 'onClick'");
        target.buysvipBack = Utils.castView(view, R.id.buysvip_back, "field 'buysvipBack'", ImageView.class);
        buysvipBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.buysvipPrivilegeList = Utils.findRequiredViewAsType(source, R.id.buysvip_privilege_list, "field 'buysvipPrivilegeList'", RecyclerView.class);
        target.buysvipPriceList = Utils.findRequiredViewAsType(source, R.id.buysvip_price_list, "field 'buysvipPriceList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.buysvip_open, "field 'buysvipOpen' and method 'onClick'");
        target.buysvipOpen = Utils.castView(view, R.id.buysvip_open, "field 'buysvipOpen'", TextView.class);
        buysvipOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The rule view is bound only for its click, so nothing is assigned to the activity.
        view = Utils.findRequiredView(source, R.id.buysvip_rule, "method 'onClick'");
        buysvipRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BuySVIPActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buysvipTitle = null;
        target.buysvipContent = null;
        target.buysvipBack = null;
        target.buysvipPrivilegeList = null;
        target.buysvipPriceList = null;
        target.buysvipOpen = null;

        // Each anonymous listener refers to the activity, so detaching it drops that reference
        // from the view.
        buysvipBackView.setOnClickListener(null);
        buysvipBackView = null;
        buysvipOpenView.setOnClickListener(null);
        buysvipOpenView = null;
        buysvipRuleView.setOnClickListener(null);
        buysvipRuleView = null;
    }
}
