/*
 * Looks up the recycler view and refresh layout by id in the given root view and stores them in
 * the fragment's fields; unbind sets both fields back to null.
 */
package com.meldatra.tmyl.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class VisitorsFragment_ViewBinding implements Unbinder {
  private VisitorsFragment target;

  public VisitorsFragment_ViewBinding(VisitorsFragment target, View source) {
    this.target = target;

    target.visitorsRecyclerview = Utils.findRequiredViewAsType(source, R.id.visitors_recyclerview, "field 'visitorsRecyclerview'", RecyclerView.class);
    target.visitorsRefresh = Utils.findRequiredViewAsType(source, R.id.visitors_refresh, "field 'visitorsRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VisitorsFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visitorsRecyclerview = null;
    target.visitorsRefresh = null;
  }
}
