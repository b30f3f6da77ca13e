/*
 * Fills IncomeExpendActivity's coin caption, coin count, record list and refresh layout fields
 * from the inflated layout, and nulls them again in unbind.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class IncomeExpendActivity_ViewBinding implements Unbinder {
  private IncomeExpendActivity target;

  public IncomeExpendActivity_ViewBinding(IncomeExpendActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the requested class, so the
    // layout must contain all four.
    target.incomeexpendCoinTv = Utils.findRequiredViewAsType(source, R.id.incomeexpend_coin_tv, "field 'incomeexpendCoinTv'", TextView.class);
    target.incomeexpendCoin = Utils.findRequiredViewAsType(source, R.id.incomeexpend_coin, "field 'incomeexpendCoin'", TextView.class);
    target.incomeexpendRecyclerview = Utils.findRequiredViewAsType(source, R.id.incomeexpend_recyclerview, "field 'incomeexpendRecyclerview'", RecyclerView.class);
    target.incomeexpendRefresh = Utils.findRequiredViewAsType(source, R.id.incomeexpend_refresh, "field 'incomeexpendRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeExpendActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incomeexpendCoinTv = null;
    target.incomeexpendCoin = null;
    target.incomeexpendRecyclerview = null;
    target.incomeexpendRefresh = null;
  }
}
