/*
 * Butter Knife view binding for CoinRecordActivity. It looks up the five views in the inflated
 * layout and assigns them to the activity's fields, and binds no click handlers. unbind clears
 * those fields once and throws on a second call.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class CoinRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private CoinRecordActivity target;

    public CoinRecordActivity_ViewBinding(CoinRecordActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing or the view has
        // another type.
        target.coinrecordCoinTv = Utils.findRequiredViewAsType(source, R.id.coinrecord_coin_tv, "field 'coinrecordCoinTv'", TextView.class);
        target.coinrecordCoin = Utils.findRequiredViewAsType(source, R.id.coinrecord_coin, "field 'coinrecordCoin'", TextView.class);
        target.coinrecordTopbg = Utils.findRequiredViewAsType(source, R.id.coinrecord_topbg, "field 'coinrecordTopbg'", LinearLayout.class);
        target.coinrecordRecyclerview = Utils.findRequiredViewAsType(source, R.id.coinrecord_recyclerview, "field 'coinrecordRecyclerview'", RecyclerView.class);
        target.coinrecordRefresh = Utils.findRequiredViewAsType(source, R.id.coinrecord_refresh, "field 'coinrecordRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CoinRecordActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coinrecordCoinTv = null;
        target.coinrecordCoin = null;
        target.coinrecordTopbg = null;
        target.coinrecordRecyclerview = null;
        target.coinrecordRefresh = null;
    }
}
