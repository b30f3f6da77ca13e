/*
 * Binds the agreement dialog's content text into its field and sends taps on the yes and no
 * buttons to onViewClicked, which tells them apart by view id; unbind undoes this once.
 */
package com.meldatra.tmyl.view6.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class V6PrivacyAgreeDialog_ViewBinding implements Unbinder {
  private V6PrivacyAgreeDialog target;

  /**
   * Only the two buttons are kept, since they alone carry listeners that unbind must remove.
   */
  private View agreeYesView;

  private View agreeNoView;

  public V6PrivacyAgreeDialog_ViewBinding(final V6PrivacyAgreeDialog target, View source) {
    this.target = target;

    View view;
    target.dialogPermissionContent = Utils.findRequiredViewAsType(source, R.id.dialog_permission_content, "field 'dialogPermissionContent'", TextView.class);
    // The buttons have no field in the dialog, so they are looked up only to attach a debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.dialog_permission_agree_yes, "method 'onViewClicked'");
    agreeYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_permission_agree_no, "method 'onViewClicked'");
    agreeNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    V6PrivacyAgreeDialog target = this.target;
    // Throws on a second call because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogPermissionContent = null;

    agreeYesView.setOnClickListener(null);
    agreeYesView = null;
    agreeNoView.setOnClickListener(null);
    agreeNoView = null;
  }
}
