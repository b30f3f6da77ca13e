/*
 * Connects BindPhoneActivity's input fields and buttons to its layout by looking up each view by
 * id in the source view and setting the typed fields on the target. The three clickable views get
 * a debouncing listener that forwards to onViewClicked. Those views are kept in fields so that
 * unbind can detach their listeners after it nulls the target's fields.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * The confirm button is the only one with no activity field; this reference exists so that
   * unbind can remove its listener.
   */
  private View viewConfirm;

  private View viewSwitchVerityway;

  private View viewSendAuthcode;

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.bindphonePhone = Utils.findRequiredViewAsType(source, R.id.bindphone_phone, "field 'bindphonePhone'", EditText.class);
    target.bindphoneAuthcode = Utils.findRequiredViewAsType(source, R.id.bindphone_authcode, "field 'bindphoneAuthcode'", EditText.class);
    // The message names both the field and the click method, so an error about a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.bindphone_send_authcode, "field 'bindphoneSendAuthcode' and method 'onViewClicked'");
    target.bindphoneSendAuthcode = Utils.castView(view, R.id.bindphone_send_authcode, "field 'bindphoneSendAuthcode'", Button.class);
    viewSendAuthcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindphone_swtich_verityway, "field 'bindphoneSwtichVerityway' and method 'onViewClicked'");
    target.bindphoneSwtichVerityway = Utils.castView(view, R.id.bindphone_swtich_verityway, "field 'bindphoneSwtichVerityway'", TextView.class);
    viewSwitchVerityway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindphone_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Calling unbind twice fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindphonePhone = null;
    target.bindphoneAuthcode = null;
    target.bindphoneSendAuthcode = null;
    target.bindphoneSwtichVerityway = null;

    // Listeners are removed before the references are dropped, so a later click cannot reach the
    // released activity.
    viewSendAuthcode.setOnClickListener(null);
    viewSendAuthcode = null;
    viewSwitchVerityway.setOnClickListener(null);
    viewSwitchVerityway = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
