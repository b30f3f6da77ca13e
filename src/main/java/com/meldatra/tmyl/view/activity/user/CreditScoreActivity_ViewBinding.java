/*
 * Binds the score text views, the refresh layout and the record list of CreditScoreActivity by id,
 * and nulls them again on unbind. The constructor must run against the inflated root before
 * initView uses these fields, since initView attaches the overlay and listeners to them.
 */
package com.meldatra.tmyl.view.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class CreditScoreActivity_ViewBinding implements Unbinder {
  private CreditScoreActivity target;

  /**
   * Each lookup throws if its id is missing from source or has another type, so the layout must
   * contain all four views.
   */
  public CreditScoreActivity_ViewBinding(CreditScoreActivity target, View source) {
    this.target = target;

    target.creditscoreNum = Utils.findRequiredViewAsType(source, R.id.creditscore_num, "field 'creditscoreNum'", TextView.class);
    target.creditscoreDes = Utils.findRequiredViewAsType(source, R.id.creditscore_des, "field 'creditscoreDes'", TextView.class);
    target.creditscoreRefresh = Utils.findRequiredViewAsType(source, R.id.creditscore_refresh, "field 'creditscoreRefresh'", SmartRefreshLayout.class);
    target.creditscoreRecyclerview = Utils.findRequiredViewAsType(source, R.id.creditscore_recyclerview, "field 'creditscoreRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreditScoreActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditscoreNum = null;
    target.creditscoreDes = null;
    target.creditscoreRefresh = null;
    target.creditscoreRecyclerview = null;
  }
}
