/*
 * Fills the image, button and text fields of HeadAuth3Activity, and routes button clicks to
 * onViewClicked through a debouncing listener.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class HeadAuth3Activity_ViewBinding implements Unbinder {
  private HeadAuth3Activity target;

  private View startConfirmView;

  public HeadAuth3Activity_ViewBinding(final HeadAuth3Activity target, View source) {
    this.target = target;

    View view;
    target.icAuthOk = Utils.findRequiredViewAsType(source, R.id.ic_auth_ok, "field 'icAuthOk'", ImageView.class);
    // The same start_confirm view serves as the startConfirm field and as the click source.
    view = Utils.findRequiredView(source, R.id.start_confirm, "field 'startConfirm' and method 'onViewClicked'");
    // castView throws if the view with this id is not a Button.
    target.startConfirm = Utils.castView(view, R.id.start_confirm, "field 'startConfirm'", Button.class);
    startConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.authMsg = Utils.findRequiredViewAsType(source, R.id.auth_msg, "field 'authMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadAuth3Activity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icAuthOk = null;
    target.startConfirm = null;
    target.authMsg = null;

    // The listener is removed from the kept view after the fields are cleared, so nothing still
    // references the activity.
    startConfirmView.setOnClickListener(null);
    startConfirmView = null;
  }
}
