/*
 * Binds the permission screen's list, confirm button, content container and title into
 * PermissionActivity. Clicks on confirm go to the activity's no-argument onViewClicked. unbind
 * clears those four fields and the confirm listener, and it throws if the bindings were already
 * cleared.
 */
package com.meldatra.tmyl.view.activity.other;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class PermissionActivity_ViewBinding implements Unbinder {
  private PermissionActivity target;

  private View viewPermissionConfirm;

  public PermissionActivity_ViewBinding(final PermissionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not the field's declared
    // type.
    target.permissionList = Utils.findRequiredViewAsType(source, R.id.permission_list, "field 'permissionList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.permission_confirm, "field 'permissionConfirm' and method 'onViewClicked'");
    target.permissionConfirm = Utils.castView(view, R.id.permission_confirm, "field 'permissionConfirm'", Button.class);
    viewPermissionConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        // The handler takes no view argument because confirm is the only clickable view bound
        // here.
        target.onViewClicked();
      }
    });
    target.permissionContentview = Utils.findRequiredViewAsType(source, R.id.permission_contentview, "field 'permissionContentview'", LinearLayout.class);
    target.permissionTitle = Utils.findRequiredViewAsType(source, R.id.permission_title, "field 'permissionTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    PermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.permissionList = null;
    target.permissionConfirm = null;
    target.permissionContentview = null;
    target.permissionTitle = null;

    // Confirm is the only view given a listener, so it is the only one detached.
    viewPermissionConfirm.setOnClickListener(null);
    viewPermissionConfirm = null;
  }
}
