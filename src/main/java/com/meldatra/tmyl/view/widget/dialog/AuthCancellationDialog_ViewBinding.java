/*
 * Connects AuthCancellationDialog's bound fields to the views of its inflated layout. Clicks on
 * the close icon, the action button and the notice view all go to the dialog's onViewClicked.
 * Lookups run in the listed order, and each one throws if its id is missing or the view has the
 * wrong type. The notice view has no field on the dialog, so it is held only here, to attach and
 * later detach its listener. unbind clears the fields and then the listeners, and throws if called
 * twice.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class AuthCancellationDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private AuthCancellationDialog target;

  /**
   * Kept so unbind can remove the listener after the dialog's field is cleared.
   */
  private View viewClose;

  private View viewBtn;

  /**
   * The only reference to the notice view, since the dialog declares no field for it.
   */
  private View viewCancellationNotice;

  public AuthCancellationDialog_ViewBinding(final AuthCancellationDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_common_close, "field 'dialogCommonClose' and method 'onViewClicked'");
    target.dialogCommonClose = Utils.castView(view, R.id.dialog_common_close, "field 'dialogCommonClose'", ImageView.class);
    viewClose = view;
    // Debounced, so a second tap before the main thread re-enables the listener is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cast fails if the layout's view with this id is not a BTextView.
    target.dialogCommonTitle = Utils.findRequiredViewAsType(source, R.id.dialog_common_title, "field 'dialogCommonTitle'", BTextView.class);
    target.dialogCommonDes = Utils.findRequiredViewAsType(source, R.id.dialog_common_des, "field 'dialogCommonDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_common_btn, "field 'dialogCommonBtn' and method 'onViewClicked'");
    target.dialogCommonBtn = Utils.castView(view, R.id.dialog_common_btn, "field 'dialogCommonBtn'", TextView.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cancelAccountInfo = Utils.findRequiredViewAsType(source, R.id.cancelAccountInfo, "field 'cancelAccountInfo'", LinearLayout.class);
    // Only the click method is bound here, so the error text names a method and no field.
    view = Utils.findRequiredView(source, R.id.cancellationNotice, "method 'onViewClicked'");
    viewCancellationNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AuthCancellationDialog target = this.target;
    // Stops a repeated unbind from dereferencing views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCommonClose = null;
    target.dialogCommonTitle = null;
    target.dialogCommonDes = null;
    target.dialogCommonBtn = null;
    target.cancelAccountInfo = null;

    // Listeners are removed through the stored views, because the dialog's fields are already
    // null.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewCancellationNotice.setOnClickListener(null);
    viewCancellationNotice = null;
  }
}
