/*
 * Binds the views of ThePurseGainsActivity by id, sends clicks on the withdraw view to
 * onViewClicked, and undoes both on unbind. Every lookup is required, so a missing id fails at
 * bind time, and the message names the field and the method.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;

public class ThePurseGainsActivity_ViewBinding implements Unbinder {
    private ThePurseGainsActivity target;

    private View withdrawView;
    public ThePurseGainsActivity_ViewBinding(ThePurseGainsActivity target, View source) {
        this.target = target;

        target.walletAmount1 = Utils.findRequiredViewAsType(source, R.id.wallet_amount1, "field 'walletAmount1'", TextView.class);
        target.walletLl1 = Utils.findRequiredViewAsType(source, R.id.wallet_ll1, "field 'walletLl1'", LinearLayout.class);
        // The withdraw view is looked up once and then cast, so the same instance gets both the
        // field and the click listener.
        View view = Utils.findRequiredView(source, R.id.wallet_withdraw1, "field 'walletWithdraw1' and method 'onViewClicked'");
        target.walletWithdraw1 = Utils.castView(view, R.id.wallet_withdraw1, "field 'walletWithdraw1'", TextView.class);

        // Kept so that unbind can detach the listener from this view.
        this.withdrawView = view;
        // Butterknife's debouncing listener drops clicks that arrive right after one it has
        // handled, so a fast double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.commwalletdetailTablelayout = Utils.findRequiredViewAsType(source, R.id.commwalletdetail_tablelayout, "field 'commwalletdetailTablelayout'", SlidingTabLayout2.class);
        target.commwalletdetailViewpager = Utils.findRequiredViewAsType(source, R.id.commwalletdetail_viewpager, "field 'commwalletdetailViewpager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        ThePurseGainsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.walletAmount1 = null;
        target.walletLl1 = null;
        target.walletWithdraw1 = null;
        target.commwalletdetailTablelayout = null;
        target.commwalletdetailViewpager = null;

        // Detaching the listener removes the view's reference to the anonymous class that calls
        // into the activity.
        withdrawView.setOnClickListener(null);
        this.withdrawView = null;
    }
}
