/*
 * Wires ZQActivitiesDialog to its layout by assigning each field the view with the matching id.
 * The two tab labels and the close button get click listeners that forward to onViewClicked.
 * References to those three views are kept so that unbind can remove their listeners after it
 * nulls the dialog's fields. After unbind, every bound field on the dialog is null.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class ZQActivitiesDialog_ViewBinding implements Unbinder {
  private ZQActivitiesDialog target;

  /**
   * Kept only so unbind can clear this view's listener; the same holds for the two fields below.
   */
  private View zqListView;

  private View zqActivityView;

  private View closeView;

  public ZQActivitiesDialog_ViewBinding(ZQActivitiesDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.zq_list, "field 'zqList' and method 'onViewClicked'");
    target.zqList = Utils.castView(view, R.id.zq_list, "field 'zqList'", TextView.class);
    zqListView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so after a click
    // on any of these views further clicks are dropped until a re-enable posted to the view runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zq_activity, "field 'zqActivity' and method 'onViewClicked'");
    target.zqActivity = Utils.castView(view, R.id.zq_activity, "field 'zqActivity'", TextView.class);
    zqActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearTab = Utils.findRequiredViewAsType(source, R.id.linearTab, "field 'linearTab'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bgToolbar = Utils.findRequiredViewAsType(source, R.id.bg_toolbar, "field 'bgToolbar'", RelativeLayout.class);
    target.currentRanking = Utils.findRequiredViewAsType(source, R.id.current_ranking, "field 'currentRanking'", RelativeLayout.class);
    target.topIcon = Utils.findRequiredViewAsType(source, R.id.topIcon, "field 'topIcon'", ImageView.class);
    target.activitybg = Utils.findRequiredViewAsType(source, R.id.activity_bg, "field 'activitybg'", RelativeLayout.class);
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.listTitle, "field 'listTitle'", BTextView.class);
    target.personhomeScrollview = Utils.findRequiredViewAsType(source, R.id.personhome_scrollview, "field 'personhomeScrollview'", NestedScrollView.class);
    target.itemHead = Utils.findRequiredViewAsType(source, R.id.item_head, "field 'itemHead'", ImageView.class);
    target.itemNickname = Utils.findRequiredViewAsType(source, R.id.item_nickname, "field 'itemNickname'", BTextView.class);
    target.itemDes = Utils.findRequiredViewAsType(source, R.id.item_des, "field 'itemDes'", TextView.class);
    target.zuan = Utils.findRequiredViewAsType(source, R.id.zuan, "field 'zuan'", TextView.class);
  }

  @Override
  public void unbind() {
    ZQActivitiesDialog target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zqList = null;
    target.zqActivity = null;
    target.linearTab = null;
    target.viewPager = null;
    target.close = null;
    target.bgToolbar = null;
    target.currentRanking = null;
    target.topIcon = null;
    target.activitybg = null;
    target.listTitle = null;
    target.personhomeScrollview = null;
    target.itemHead = null;
    target.itemNickname = null;
    target.itemDes = null;
    target.zuan = null;

    // Removing the listeners stops a late click from calling onViewClicked on a dialog whose
    // fields are now null.
    zqListView.setOnClickListener(null);
    zqListView = null;
    zqActivityView.setOnClickListener(null);
    zqActivityView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
