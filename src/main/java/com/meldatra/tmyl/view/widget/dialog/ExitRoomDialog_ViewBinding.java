/*
 * Connects the exit dialog's layout to its six fields and routes clicks on the continue, later and
 * close views to onViewClicked. The constructor looks up each id in the inflated source view and
 * casts it to the field's type, failing with the quoted field name when a view is missing. unbind
 * reverses this exactly once: it clears target first, so a repeat call throws
 * IllegalStateException, then nulls every field and detaches the three click listeners.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class ExitRoomDialog_ViewBinding implements Unbinder {
  private ExitRoomDialog target;

  /**
   * The three clickable views are kept so unbind can remove the listeners from the same instances.
   */
  private View viewContinue;

  private View viewLater;

  private View viewClose;

  public ExitRoomDialog_ViewBinding(ExitRoomDialog target, View source) {
    this.target = target;

    // The image, title and message views are display-only, so they are bound without listeners or
    // retained references.
    target.icExitRoomTop = Utils.findRequiredViewAsType(source, R.id.ic_exit_room_top, "field 'icExitRoomTop'", ImageView.class);
    target.dialogConfirmTitle = Utils.findRequiredViewAsType(source, R.id.dialog_confirm_title, "field 'dialogConfirmTitle'", BTextView.class);
    target.dialogConfirmContent = Utils.findRequiredViewAsType(source, R.id.dialog_confirm_content, "field 'dialogConfirmContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.continue_to_ive, "field 'continueToIve' and method 'onViewClicked'");
    target.continueToIve = Utils.castView(view, R.id.continue_to_ive, "field 'continueToIve'", TextView.class);
    viewContinue = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, then passes the view to
    // onViewClicked, which picks the callback by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.later, "field 'later' and method 'onViewClicked'");
    target.later = Utils.castView(view, R.id.later, "field 'later'", TextView.class);
    viewLater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.colse, "field 'colse' and method 'onViewClicked'");
    target.colse = Utils.castView(view, R.id.colse, "field 'colse'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first, making any later call fail fast.
    ExitRoomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icExitRoomTop = null;
    target.dialogConfirmTitle = null;
    target.dialogConfirmContent = null;
    target.continueToIve = null;
    target.later = null;
    target.colse = null;

    // Detaching the listeners drops the views' references back to the dialog held by the anonymous
    // listeners.
    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewLater.setOnClickListener(null);
    viewLater = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
