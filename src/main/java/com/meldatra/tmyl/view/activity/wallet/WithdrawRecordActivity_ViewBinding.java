/*
 * Binds the withdrawal record screen's amount text, tab bar and pager into
 * WithdrawRecordActivity's fields, and clears them again on unbind. No click listeners are wired
 * here.
 */
package com.meldatra.tmyl.view.activity.wallet;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
  private WithdrawRecordActivity target;

  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.withdrawrecordAmount = Utils.findRequiredViewAsType(source, R.id.withdrawrecord_amount, "field 'withdrawrecordAmount'", TextView.class);
    target.withdrawrecordTablelayout = Utils.findRequiredViewAsType(source, R.id.withdrawrecord_tablelayout, "field 'withdrawrecordTablelayout'", TabLayout.class);
    target.withdrawrecordViewpager = Utils.findRequiredViewAsType(source, R.id.withdrawrecord_viewpager, "field 'withdrawrecordViewpager'", BanSlideViewPager.class);
  }

  @Override
  public final void unbind() {
    WithdrawRecordActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity after unbind.
    target.withdrawrecordAmount = null;
    target.withdrawrecordTablelayout = null;
    target.withdrawrecordViewpager = null;
  }
}
