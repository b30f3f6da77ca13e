/*
 * Assigns BlackListActivity's recycler view and refresh layout from the given root view. A lookup
 * throws an exception naming the field if its id is missing or has the wrong type. unbind nulls
 * both fields and the stored target, so a second call throws IllegalStateException.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class BlackListActivity_ViewBinding implements Unbinder {
  private BlackListActivity target;

  public BlackListActivity_ViewBinding(BlackListActivity target, View source) {
    this.target = target;

    target.blacklistRecyclerview = Utils.findRequiredViewAsType(source, R.id.blacklist_recyclerview, "field 'blacklistRecyclerview'", RecyclerView.class);
    target.blacklistRefresh = Utils.findRequiredViewAsType(source, R.id.blacklist_refresh, "field 'blacklistRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BlackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blacklistRecyclerview = null;
    target.blacklistRefresh = null;
  }
}
