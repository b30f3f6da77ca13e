package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

/**
 * Stores the greeting list's RecyclerView in the dialog's field and routes clicks on the close
 * view to the dialog's onClick(). unbind clears the field and the listener, and throws if it is
 * called twice.
 */
public class ImQuickGreetDialog_ViewBinding implements Unbinder {
  private ImQuickGreetDialog target;

  private View popupQuickGreetCloseView;

  public ImQuickGreetDialog_ViewBinding(final ImQuickGreetDialog target, View source) {
    this.target = target;

    View view;
    target.popupQuickGreetList = Utils.findRequiredViewAsType(source, R.id.popup_quick_greet_list, "field 'popupQuickGreetList'", RecyclerView.class);
    // The close view is bound only for its click, so the dialog has no field to assign.
    view = Utils.findRequiredView(source, R.id.popup_quick_greet_close, "method 'onClick'");
    // Kept so that unbind can remove the listener later.
    popupQuickGreetCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ImQuickGreetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a second unbind hit the exception above.
    this.target = null;

    target.popupQuickGreetList = null;

    // Removing the listener drops the view's reference to the dialog through the anonymous class.
    popupQuickGreetCloseView.setOnClickListener(null);
    popupQuickGreetCloseView = null;
  }
}
