/*
 * Binds the list, refresh layout and empty-text views of FriendRankingFragment from the given root
 * view, and releases them on unbind(). The fragment's three fields therefore hold views only
 * between construction of this binding and its unbind() call.
 */
package com.meldatra.tmyl.view.fragment.family;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class FriendRankingFragment_ViewBinding implements Unbinder {
  private FriendRankingFragment fragment;

  /**
   * Each lookup throws, naming the field, if the id is absent from the view tree or the view has
   * another type, so the layout must contain all three ids.
   */
  public FriendRankingFragment_ViewBinding(FriendRankingFragment friendRankingFragment,
      View view) {
    this.fragment = friendRankingFragment;
    friendRankingFragment.friednrankingList = Utils.findRequiredViewAsType(view, R.id.frinedranking_list, "field 'friednrankingList'", RecyclerView.class);
    friendRankingFragment.frendrankingRefresh = Utils.findRequiredViewAsType(view, R.id.frendranking_refresh, "field 'frendrankingRefresh'", SmartRefreshLayout.class);
    friendRankingFragment.frendrankingEmpty = Utils.findRequiredViewAsType(view, R.id.frendranking_empty, "field 'frendrankingEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    // The stored fragment is cleared before the fields, so a second unbind() finds null and
    // reaches the IllegalStateException; each binding may be unbound only once.
    FriendRankingFragment friendRankingFragment = this.fragment;
    if (friendRankingFragment != null) {
      this.fragment = null;
      friendRankingFragment.friednrankingList = null;
      friendRankingFragment.frendrankingRefresh = null;
      friendRankingFragment.frendrankingEmpty = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
