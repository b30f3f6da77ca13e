/*
 * ButterKnife-style binding that looks up the list and refresh views in the given root and assigns
 * them to the activity's fields, then clears them on unbind.
 */
package com.meldatra.tmyl.view.activity.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class FamilyToApplyListActivity_ViewBinding implements Unbinder {
  private FamilyToApplyListActivity target;

  public FamilyToApplyListActivity_ViewBinding(FamilyToApplyListActivity target, View source) {
    this.target = target;

    // A required lookup, so a missing id or a view of the wrong type fails at bind time and not
    // later at first use.
    target.familymemberList = Utils.findRequiredViewAsType(source, R.id.familymember_list, "field 'familymemberList'", RecyclerView.class);
    target.familymemberRefresh = Utils.findRequiredViewAsType(source, R.id.familymember_refresh, "field 'familymemberRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FamilyToApplyListActivity target = this.target;
    // A second unbind call throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.familymemberList = null;
    target.familymemberRefresh = null;
  }
}
