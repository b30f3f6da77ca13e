/*
 * Connects MyAristocraticActivity to its layout in the Butter Knife style. The constructor looks
 * up each required view by id, casts it and assigns it to the activity's package-private fields,
 * and it wires the continue button to onViewClicked. unbind reverses this and must run at most
 * once.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class MyAristocraticActivity_ViewBinding implements Unbinder {
  private MyAristocraticActivity target;

  private View continueClickView;

  /**
   * The quoted strings passed to Utils only describe the field in the error raised when a view is
   * missing or has the wrong type.
   */
  public MyAristocraticActivity_ViewBinding(final MyAristocraticActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BTextView.class);
    target.typeDate = Utils.findRequiredViewAsType(source, R.id.type_date, "field 'typeDate'", TextView.class);
    target.stealthPrivileges = Utils.findRequiredViewAsType(source, R.id.stealth_privileges, "field 'stealthPrivileges'", LinearLayout.class);
    target.hasHideListPrivilege = Utils.findRequiredViewAsType(source, R.id.hasHideListPrivilege, "field 'hasHideListPrivilege'", LinearLayout.class);
    // The view is found and cast in two steps because the uncast reference is also kept in
    // continueClickView for unbind.
    View continueToIve = Utils.findRequiredView(source, R.id.continue_to_ive, "field 'continueToIve' and method 'onViewClicked'");
    target.continueToIve = Utils.castView(continueToIve, R.id.continue_to_ive, "field 'continueToIve'", TextView.class);
    continueClickView = continueToIve;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so only the first
    // one reaches onViewClicked.
    continueToIve.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stealthPrivilegesSwitch = Utils.findRequiredViewAsType(source, R.id.stealth_privileges_switch, "field 'stealthPrivilegesSwitch'", SwitchButton.class);
    target.hasHideListPrivilegeSwitch = Utils.findRequiredViewAsType(source, R.id.hasHideListPrivilegeSwitch, "field 'hasHideListPrivilegeSwitch'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    MyAristocraticActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.typeDate = null;
    target.stealthPrivileges = null;
    target.hasHideListPrivilege = null;
    target.continueToIve = null;
    target.stealthPrivilegesSwitch = null;
    target.hasHideListPrivilegeSwitch = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    continueClickView.setOnClickListener(null);
    continueClickView = null;
  }
}
