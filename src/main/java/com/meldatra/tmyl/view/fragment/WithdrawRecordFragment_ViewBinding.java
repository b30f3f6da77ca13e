/*
 * Looks up the withdrawal record list and its refresh layout by id in the given root view and
 * stores them in the fragment's fields; unbind sets both fields back to null.
 */
package com.meldatra.tmyl.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class WithdrawRecordFragment_ViewBinding implements Unbinder {
  private WithdrawRecordFragment target;

  public WithdrawRecordFragment_ViewBinding(WithdrawRecordFragment target, View source) {
    this.target = target;

    target.withdrawrecordRecyclerview = Utils.findRequiredViewAsType(source, R.id.withdrawrecord_recyclerview, "field 'withdrawrecordRecyclerview'", RecyclerView.class);
    target.withdrawrecordRefresh = Utils.findRequiredViewAsType(source, R.id.withdrawrecord_refresh, "field 'withdrawrecordRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawRecordFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException, which stops the
    // bindings being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawrecordRecyclerview = null;
    target.withdrawrecordRefresh = null;
  }
}
