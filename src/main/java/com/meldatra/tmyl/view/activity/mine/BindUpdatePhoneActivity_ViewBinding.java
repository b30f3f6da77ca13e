/*
 * Connects BindUpdatePhoneActivity's masked-number text and its three clickable views to the
 * layout by id. The update link and both buttons get debouncing listeners that forward to
 * onViewClicked. Their views are kept so that unbind can detach the listeners after clearing the
 * target's fields.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class BindUpdatePhoneActivity_ViewBinding implements Unbinder {

  private BindUpdatePhoneActivity target;

  /**
   * These three references exist only so that unbind can remove the listeners given to them.
   */
  private View viewUpdatePhone;

  private View viewConfirm;

  private View viewAuth;

  public BindUpdatePhoneActivity_ViewBinding(final BindUpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", BTextView.class);
    view = Utils.findRequiredView(source, R.id.update_phone, "field 'updatePhone' and method 'onViewClicked'");
    target.updatePhone = Utils.castView(view, R.id.update_phone, "field 'updatePhone'", TextView.class);
    viewUpdatePhone = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindphone_confirm, "field 'bindphoneConfirm' and method 'onViewClicked'");
    target.bindphoneConfirm = Utils.castView(view, R.id.bindphone_confirm, "field 'bindphoneConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindphone_auth, "field 'bindphoneAuth' and method 'onViewClicked'");
    target.bindphoneAuth = Utils.castView(view, R.id.bindphone_auth, "field 'bindphoneAuth'", Button.class);
    viewAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindUpdatePhoneActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.updatePhone = null;
    target.bindphoneConfirm = null;
    target.bindphoneAuth = null;

    // After the fields are nulled, each kept view loses its listener, so no click can reach the
    // activity once it is unbound.
    viewUpdatePhone.setOnClickListener(null);
    viewUpdatePhone = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewAuth.setOnClickListener(null);
    viewAuth = null;
  }
}
