/*
 * Assigns FriendsFragment's list and refresh layout fields from the source view and clears them on
 * unbind. A missing id or a wrong view type fails at bind time through
 * Utils.findRequiredViewAsType. A second unbind throws, because the target reference is set to
 * null on the first call.
 */
package com.meldatra.tmyl.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class FriendsFragment_ViewBinding implements Unbinder {
  private FriendsFragment target;

  public FriendsFragment_ViewBinding(FriendsFragment target, View source) {
    this.target = target;

    target.friendsRecyclerview = Utils.findRequiredViewAsType(source, R.id.friends_recyclerview, "field 'friendsRecyclerview'", RecyclerView.class);
    target.friendsRefresh = Utils.findRequiredViewAsType(source, R.id.friends_refresh, "field 'friendsRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    FriendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendsRecyclerview = null;
    target.friendsRefresh = null;
  }
}
