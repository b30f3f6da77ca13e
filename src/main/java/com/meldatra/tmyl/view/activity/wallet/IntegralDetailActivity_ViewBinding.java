/*
 * Fills IntegralDetailActivity's balance label, top background, record list and refresh layout
 * fields from the inflated layout, and nulls all four again in unbind.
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

public class IntegralDetailActivity_ViewBinding implements Unbinder {
  private IntegralDetailActivity target;

  public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the requested class, so the
    // layout must contain all four views.
    target.integraldetailCoin = Utils.findRequiredViewAsType(source, R.id.integraldetail_coin, "field 'integraldetailCoin'", TextView.class);
    target.integraldetailTopbg = Utils.findRequiredViewAsType(source, R.id.integraldetail_topbg, "field 'integraldetailTopbg'", LinearLayout.class);
    target.integraldetailRecyclerview = Utils.findRequiredViewAsType(source, R.id.integraldetail_recyclerview, "field 'integraldetailRecyclerview'", RecyclerView.class);
    target.integraldetailRefresh = Utils.findRequiredViewAsType(source, R.id.integraldetail_refresh, "field 'integraldetailRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntegralDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integraldetailCoin = null;
    target.integraldetailTopbg = null;
    target.integraldetailRecyclerview = null;
    target.integraldetailRefresh = null;
  }
}
