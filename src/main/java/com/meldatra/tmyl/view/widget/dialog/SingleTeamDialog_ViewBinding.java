/*
 * Binds the six view fields of SingleTeamDialog from a root view. Debounced clicks on the close
 * and join buttons both go to onViewClicked(View), which branches on the view id. The two
 * clickable views are kept in their own fields, so unbind can remove their listeners after nulling
 * the target's fields. Calling unbind twice throws.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class SingleTeamDialog_ViewBinding implements Unbinder {
  private SingleTeamDialog target;

  private View closeView;

  private View joinView;

  public SingleTeamDialog_ViewBinding(SingleTeamDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // a layout change fails here at bind time.
    target.dialogSingleteamRefresh = Utils.findRequiredViewAsType(source, R.id.dialog_singleteam_refresh, "field 'dialogSingleteamRefresh'", SmartRefreshLayout.class);
    target.dialogSingleteamList = Utils.findRequiredViewAsType(source, R.id.dialog_singleteam_list, "field 'dialogSingleteamList'", RecyclerView.class);
    target.dialogSingleteamLl = Utils.findRequiredViewAsType(source, R.id.dialog_singleteam_ll2, "field 'dialogSingleteamLl'", LinearLayout.class);
    target.dialogSingleteamCount = Utils.findRequiredViewAsType(source, R.id.dialog_singleteam_count, "field 'dialogSingleteamCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_singleteam_close, "field 'dialogSingleteamClose' and method 'onViewClicked'");
    target.dialogSingleteamClose = Utils.castView(view, R.id.dialog_singleteam_close, "field 'dialogSingleteamClose'", ImageView.class);
    closeView = view;
    // Debouncing drops rapid repeated taps, which keeps a double tap from starting two join or
    // leave requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_singleteam_join, "field 'dialogSingleteamJoin' and method 'onViewClicked'");
    target.dialogSingleteamJoin = Utils.castView(view, R.id.dialog_singleteam_join, "field 'dialogSingleteamJoin'", Button.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SingleTeamDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the check above.
    this.target = null;

    target.dialogSingleteamRefresh = null;
    target.dialogSingleteamList = null;
    target.dialogSingleteamLl = null;
    target.dialogSingleteamCount = null;
    target.dialogSingleteamClose = null;
    target.dialogSingleteamJoin = null;

    // Removing the listeners stops the detached views from calling into the dialog after it is
    // unbound.
    closeView.setOnClickListener(null);
    closeView = null;
    joinView.setOnClickListener(null);
    joinView = null;
  }
}
