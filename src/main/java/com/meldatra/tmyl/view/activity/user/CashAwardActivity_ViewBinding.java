/*
 * Binds seven of the activity's views by id and clears them in unbind. No click listeners are set,
 * so unbind only nulls fields.
 */
package com.meldatra.tmyl.view.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

import top.androidman.SuperButton;

public class CashAwardActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, so a repeated call is detected and throws.
     */
    private CashAwardActivity target;

    /**
     * Each lookup is required, so a layout missing any of these ids fails here instead of leaving
     * a null field.
     */
    public CashAwardActivity_ViewBinding(CashAwardActivity target, View view) {
        this.target = target;

        target.cashawardTitle = Utils.findRequiredViewAsType(view, R.id.cashaward_title, "field 'cashawardTitle'", BTextView.class);
        target.cashawardDes = Utils.findRequiredViewAsType(view, R.id.cashaward_des, "field 'cashawardDes'", SuperButton.class);
        target.cashawardRule = Utils.findRequiredViewAsType(view, R.id.cashaward_rule, "field 'cashawardRule'", TextView.class);
        target.cashawardLevellist = Utils.findRequiredViewAsType(view, R.id.cashaward_levellist, "field 'cashawardLevellist'", RecyclerView.class);
        target.cashawardTime = Utils.findRequiredViewAsType(view, R.id.cashaward_time, "field 'cashawardTime'", TextView.class);
        target.cashawardDeadline = Utils.findRequiredViewAsType(view, R.id.cashaward_deadline, "field 'cashawardDeadline'", TextView.class);
        target.cashawardMoney = Utils.findRequiredViewAsType(view, R.id.cashaward_money, "field 'cashawardMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        CashAwardActivity target = this.target;
        // A second unbind throws IllegalStateException instead of being ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.cashawardTitle = null;
            target.cashawardDes = null;
            target.cashawardRule = null;
            target.cashawardLevellist = null;
            target.cashawardTime = null;
            target.cashawardDeadline = null;
            target.cashawardMoney = null;
        }
    }
}
