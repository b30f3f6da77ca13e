/*
 * Binds AuthUpdatePhoneDialog's confirm button, close icon and the name and idcard text views to
 * its inflated layout. Clicks on the button and the icon go to onViewClicked through debouncing
 * listeners. Those two views are also kept here, so unbind can detach their listeners after
 * clearing the dialog's fields. A second unbind throws.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class AuthUpdatePhoneDialog_ViewBinding implements Unbinder {
  private AuthUpdatePhoneDialog target;

  /**
   * Held so unbind can remove the listener once the dialog's field is null.
   */
  private View viewAccost;

  private View viewClose;

  public AuthUpdatePhoneDialog_ViewBinding(final AuthUpdatePhoneDialog target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and the method, if the id is missing from source.
    view = Utils.findRequiredView(source, R.id.todayfate_accost, "field 'todayfateAccost' and method 'onViewClicked'");
    target.todayfateAccost = Utils.castView(view, R.id.todayfate_accost, "field 'todayfateAccost'", Button.class);
    viewAccost = view;
    // Debounced: taps that arrive before the listener re-enables on the main thread do not reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.todayfate_close, "field 'todayfateClose' and method 'onViewClicked'");
    target.todayfateClose = Utils.castView(view, R.id.todayfate_close, "field 'todayfateClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two views only display data, so they get no listener and are not stored here.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", BTextView.class);
    target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", BTextView.class);
  }

  @Override
  public void unbind() {
    AuthUpdatePhoneDialog target = this.target;
    // Blocks a second unbind, which would otherwise call setOnClickListener on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todayfateAccost = null;
    target.todayfateClose = null;
    target.name = null;
    target.idcard = null;

    viewAccost.setOnClickListener(null);
    viewAccost = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
