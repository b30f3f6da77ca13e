/*
 * Looks up the family ranking fragment's list, its four self views and its refresh layout in the
 * given root view and assigns them to the fragment's fields. It fails at once if any id is missing
 * or has the wrong type. unbind nulls all six fields and the stored target, so a second call
 * throws instead of running twice. The header views that the fragment finds itself are not touched
 * here.
 */
package com.meldatra.tmyl.view.fragment.family;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class FamilyRankingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the bindings as cleared.
   */
  private FamilyRankingFragment target;

  public FamilyRankingFragment_ViewBinding(FamilyRankingFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when a view is missing.
    target.familyrankingRanklist = Utils.findRequiredViewAsType(source, R.id.familyranking_ranklist, "field 'familyrankingRanklist'", RecyclerView.class);
    target.familyrankingSelfAvatar = Utils.findRequiredViewAsType(source, R.id.familyranking_self_avatar, "field 'familyrankingSelfAvatar'", ImageView.class);
    target.familyrankingSelfNickname = Utils.findRequiredViewAsType(source, R.id.familyranking_self_nickname, "field 'familyrankingSelfNickname'", TextView.class);
    target.familyrankingSelfWeiwang = Utils.findRequiredViewAsType(source, R.id.familyranking_self_weiwang, "field 'familyrankingSelfWeiwang'", TextView.class);
    target.familyrankingSelfRank = Utils.findRequiredViewAsType(source, R.id.familyranking_self_rank, "field 'familyrankingSelfRank'", TextView.class);
    target.familyrankingRefresh = Utils.findRequiredViewAsType(source, R.id.familyranking_refresh, "field 'familyrankingRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FamilyRankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.familyrankingRanklist = null;
    target.familyrankingSelfAvatar = null;
    target.familyrankingSelfNickname = null;
    target.familyrankingSelfWeiwang = null;
    target.familyrankingSelfRank = null;
    target.familyrankingRefresh = null;
  }
}
