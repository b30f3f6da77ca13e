/*
 * Butter Knife view binding for BuyCoinActivity. The constructor finds the recycler view, the
 * balance text and the diamond-details text in the inflated source view and stores them in the
 * activity's fields. It also sends taps on the details text and on the back button to
 * target.onViewClicked through debounced listeners. unbind may run once: it clears the activity
 * fields and detaches both listeners, and a second call throws.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class BuyCoinActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private BuyCoinActivity target;

    /**
     * Kept only so that unbind can remove the click listeners set on these views.
     */
    private View diamondDetailsView;
    private View buycoinBackView;

    public BuyCoinActivity_ViewBinding(BuyCoinActivity target, View source) {
        this.target = target;

        View view;
        target.buycoinRecyclerview = Utils.findRequiredViewAsType(source, R.id.buycoin_recyclerview, "field 'buycoinRecyclerview'", RecyclerView.class);
        target.payListBalance = Utils.findRequiredViewAsType(source, R.id.payList_balance, "field 'payListBalance'", BTextView.class);
        // The description string names both the field and the method, so a missing or mistyped id
        // fails with a message that points at both.
        view = Utils.findRequiredView(source, R.id.diamondDetails, "field 'diamondDetails' and method 'onViewClicked'");
        target.diamondDetails = Utils.castView(view, R.id.diamondDetails, "field 'diamondDetails'", TextView.class);
        diamondDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button has no field on the activity, only a click handler, so this binding is
        // the only holder of the view.
        view = Utils.findRequiredView(source, R.id.buycoin_back, "method 'onViewClicked'");
        buycoinBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BuyCoinActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buycoinRecyclerview = null;
        target.payListBalance = null;
        target.diamondDetails = null;

        diamondDetailsView.setOnClickListener(null);
        diamondDetailsView = null;
        buycoinBackView.setOnClickListener(null);
        buycoinBackView = null;
    }
}
