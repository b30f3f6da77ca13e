/*
 * Fills the six view fields of DatingThemeCellDetailActivity by looking each id up under source
 * and checking its type, and clears them again in unbind. No click listeners are attached, so
 * unbind has only fields to clear, and a second call throws.
 */
package com.meldatra.tmyl.view.activity.dating;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class DatingThemeCellDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private DatingThemeCellDetailActivity target;

  public DatingThemeCellDetailActivity_ViewBinding(DatingThemeCellDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is of another type, so a
    // layout change that drops one of these ids fails at bind time.
    target.dtcdImgBg = Utils.findRequiredViewAsType(source, R.id.dtcd_img_bg, "field 'dtcdImgBg'", ImageView.class);
    target.dtcdRecyclerUsers = Utils.findRequiredViewAsType(source, R.id.dtcd_recycler_users, "field 'dtcdRecyclerUsers'", RecyclerView.class);
    target.dtcdWantGoCnt = Utils.findRequiredViewAsType(source, R.id.dtcd_want_go_cnt, "field 'dtcdWantGoCnt'", TextView.class);
    target.dtcdContainerHint = Utils.findRequiredViewAsType(source, R.id.dtcd_container_hint, "field 'dtcdContainerHint'", LinearLayout.class);
    target.dtcdTitle = Utils.findRequiredViewAsType(source, R.id.dtcd_title, "field 'dtcdTitle'", TextView.class);
    target.datingthemecelldetailRecyclerview = Utils.findRequiredViewAsType(source, R.id.datingthemecelldetail_recyclerview, "field 'datingthemecelldetailRecyclerview'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    DatingThemeCellDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails at the null check above.
    this.target = null;

    target.dtcdImgBg = null;
    target.dtcdRecyclerUsers = null;
    target.dtcdWantGoCnt = null;
    target.dtcdContainerHint = null;
    target.dtcdTitle = null;
    target.datingthemecelldetailRecyclerview = null;
  }
}
