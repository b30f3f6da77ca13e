/*
 * Attaches BecomePartyVipDialog's single button to its no-argument onClick through a debouncing
 * listener. It keeps the button so unbind can remove that listener; unbind throws if it is called
 * a second time.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class BecomePartyVipDialog_ViewBinding implements Unbinder {
  private BecomePartyVipDialog target;

  private View becomeVipButton;

  public BecomePartyVipDialog_ViewBinding(BecomePartyVipDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_becomepartyvip_btn, "method 'onClick'");
    becomeVipButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on, because onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    becomeVipButton.setOnClickListener(null);
    becomeVipButton = null;
  }
}
