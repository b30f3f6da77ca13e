/*
 * Attaches nine views from an inflated layout to fields of RichRinkingSubFragment, and later
 * detaches them. The constructor looks up each view in source by resource id and assigns it, cast
 * to the field's type. unbind reverses this by nulling the same fields, and it may run only once
 * per binding.
 */
package com.meldatra.tmyl.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RichRinkingSubFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks this binding as already cleared.
   */
  private RichRinkingSubFragment target;

  /**
   * With ButterKnife's findRequiredViewAsType, a missing id or a view of the wrong class throws at
   * once, naming the field in the quoted description, so the fragment never holds a partial set of
   * views.
   */
  public RichRinkingSubFragment_ViewBinding(RichRinkingSubFragment target, View source) {
    this.target = target;

    target.richrinkingsubRecyclerview = Utils.findRequiredViewAsType(source, R.id.richrinkingsub_recyclerview, "field 'richrinkingsubRecyclerview'", RecyclerView.class);
    target.richrinkingsubRefresh = Utils.findRequiredViewAsType(source, R.id.richrinkingsub_refresh, "field 'richrinkingsubRefresh'", SmartRefreshLayout.class);
    target.richrinkingMyRankingNum = Utils.findRequiredViewAsType(source, R.id.richrinking_my_ranking_num, "field 'richrinkingMyRankingNum'", TextView.class);
    target.richrinkingMyHead = Utils.findRequiredViewAsType(source, R.id.richrinking_my_head, "field 'richrinkingMyHead'", CircleImageView.class);
    target.richrinkingMyNickname = Utils.findRequiredViewAsType(source, R.id.richrinking_my_nickname, "field 'richrinkingMyNickname'", TextView.class);
    target.richrinkingMyConsume = Utils.findRequiredViewAsType(source, R.id.richrinking_my_consume, "field 'richrinkingMyConsume'", TextView.class);
    target.richrinkingMyGap = Utils.findRequiredViewAsType(source, R.id.richrinking_my_gap, "field 'richrinkingMyGap'", TextView.class);
    target.richrinkingBottonview = Utils.findRequiredViewAsType(source, R.id.richrinking_bottonview, "field 'richrinkingBottonview'", RelativeLayout.class);
    target.richrinkingsubRel = Utils.findRequiredViewAsType(source, R.id.richrinkingsub_rel, "field 'richrinkingsubRel'", RelativeLayout.class);
  }

  @Override
  public final void unbind() {
    RichRinkingSubFragment target = this.target;
    // A second unbind call fails here instead of nulling fields on a fragment that may have been
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that this binding no longer keeps the fragment
    // reachable.
    this.target = null;

    // Each field set in the constructor is nulled here, so the fragment keeps no views after
    // unbind.
    target.richrinkingsubRecyclerview = null;
    target.richrinkingsubRefresh = null;
    target.richrinkingMyRankingNum = null;
    target.richrinkingMyHead = null;
    target.richrinkingMyNickname = null;
    target.richrinkingMyConsume = null;
    target.richrinkingMyGap = null;
    target.richrinkingBottonview = null;
    target.richrinkingsubRel = null;
  }
}
