/*
 * Looks up the dialog's close icon, title and content text views, and confirm button in the source
 * view, and stores them in the target dialog's fields. Clicks on the close icon and the confirm
 * button both go to the dialog's onClick(View). unbind clears those fields and removes both click
 * listeners, and it can run only once per binding.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import top.androidman.SuperButton;

public class HomeOneKeyMatchDialog_ViewBinding implements Unbinder {
  private HomeOneKeyMatchDialog target;

  /**
   * Kept only so that unbind can remove the close icon's click listener.
   */
  private View homeOkmCloseView;

  private View homeOkmConfirmView;

  public HomeOneKeyMatchDialog_ViewBinding(HomeOneKeyMatchDialog target, View source) {
    this.target = target;

    View view;
    // The description string is used in the failure message if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.home_okm_close, "field 'homeOkmClose' and method 'onClick'");
    target.homeOkmClose = Utils.castView(view, R.id.home_okm_close, "field 'homeOkmClose'", ImageView.class);
    homeOkmCloseView = view;
    // Butter Knife's debouncing listener drops a click that arrives right after another one has
    // been handled, so one fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both views share one handler, and the dialog tells them apart by the view passed in.
        target.onClick(v);
      }
    });
    target.homeOkmTitle = Utils.findRequiredViewAsType(source, R.id.home_okm_title, "field 'homeOkmTitle'", TextView.class);
    target.homeOkmContent = Utils.findRequiredViewAsType(source, R.id.home_okm_content, "field 'homeOkmContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_okm_confirm, "field 'homeOkmConfirm' and method 'onClick'");
    target.homeOkmConfirm = Utils.castView(view, R.id.home_okm_confirm, "field 'homeOkmConfirm'", SuperButton.class);
    homeOkmConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeOneKeyMatchDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.homeOkmClose = null;
    target.homeOkmTitle = null;
    target.homeOkmContent = null;
    target.homeOkmConfirm = null;

    // Removing the listeners drops the anonymous classes' hold on the dialog.
    homeOkmCloseView.setOnClickListener(null);
    homeOkmCloseView = null;
    homeOkmConfirmView.setOnClickListener(null);
    homeOkmConfirmView = null;
  }
}
