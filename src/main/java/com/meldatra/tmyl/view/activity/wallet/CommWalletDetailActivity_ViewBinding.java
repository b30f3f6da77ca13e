/*
 * Looks up CommWalletDetailActivity's tab strip and pager in the inflated layout, assigns them to
 * its fields, and nulls both fields again when unbind is called.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meldatra.tmyl.R;

public class CommWalletDetailActivity_ViewBinding implements Unbinder {
  private CommWalletDetailActivity target;

  public CommWalletDetailActivity_ViewBinding(CommWalletDetailActivity target, View source) {
    this.target = target;

    target.commwalletdetailTablelayout = Utils.findRequiredViewAsType(source, R.id.commwalletdetail_tablelayout, "field 'commwalletdetailTablelayout'", TabLayout.class);
    target.commwalletdetailViewpager = Utils.findRequiredViewAsType(source, R.id.commwalletdetail_viewpager, "field 'commwalletdetailViewpager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    CommWalletDetailActivity target = this.target;
    // Because unbind clears target, a second call finds it null and throws, so each binding
    // supports exactly one unbind; the lookups in the constructor throw instead if either view is
    // missing or of another class.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commwalletdetailTablelayout = null;
    target.commwalletdetailViewpager = null;
  }
}
