/*
 * Binds the ranking sub-fragment's recycler view and refresh layout to its fields. Neither view
 * gets a click listener. unbind only nulls the two fields and throws if the binding was already
 * cleared.
 */
package com.meldatra.tmyl.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class AnchorRinkingSubFragment_ViewBinding implements Unbinder {
  private AnchorRinkingSubFragment target;

  public AnchorRinkingSubFragment_ViewBinding(AnchorRinkingSubFragment target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing from the layout or has the wrong view type.
    target.anchorrinkingsubRecyclerview = Utils.findRequiredViewAsType(source, R.id.anchorrinkingsub_recyclerview, "field 'anchorrinkingsubRecyclerview'", RecyclerView.class);
    target.anchorrinkingsubRefresh = Utils.findRequiredViewAsType(source, R.id.anchorrinkingsub_refresh, "field 'anchorrinkingsubRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    AnchorRinkingSubFragment target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anchorrinkingsubRecyclerview = null;
    target.anchorrinkingsubRefresh = null;
  }
}
