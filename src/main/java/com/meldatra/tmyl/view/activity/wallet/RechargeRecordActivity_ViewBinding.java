/*
 * Binds the three views of RechargeRecordActivity by id from the inflated layout and clears those
 * fields again on unbind. Each lookup is required, so a layout that lacks one of these ids fails
 * at bind time, and the message quotes the field name.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class RechargeRecordActivity_ViewBinding implements Unbinder {
    private RechargeRecordActivity target;

    public RechargeRecordActivity_ViewBinding(RechargeRecordActivity target, View source) {
        this.target = target;

        target.rechargeRecordRecyclerview = Utils.findRequiredViewAsType(source, R.id.recharge_record_recyclerview, "field 'rechargeRecordRecyclerview'", RecyclerView.class);
        target.rechargeRecordRefresh = Utils.findRequiredViewAsType(source, R.id.recharge_record_refresh, "field 'rechargeRecordRefresh'", SmartRefreshLayout.class);
        target.rechargerecordAmount = Utils.findRequiredViewAsType(source, R.id.rechargerecord_amount, "field 'rechargerecordAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        RechargeRecordActivity target = this.target;
        // A second call to unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rechargeRecordRecyclerview = null;
        target.rechargeRecordRefresh = null;
        target.rechargerecordAmount = null;
    }
}
