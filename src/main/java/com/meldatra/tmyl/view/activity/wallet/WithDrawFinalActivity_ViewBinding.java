/*
 * Binds the withdrawal form's views into WithDrawFinalActivity's fields and routes clicks on the
 * account and confirm views to its onViewClicked. unbind reverses this: it clears the fields and
 * the click listeners, and it may run only once.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class WithDrawFinalActivity_ViewBinding implements Unbinder {
  private WithDrawFinalActivity target;

  /**
   * These two clickable views are kept so that unbind can remove their listeners.
   */
  private View accountView;

  private View confirmView;

  public WithDrawFinalActivity_ViewBinding(final WithDrawFinalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // the layout must contain every bound id.
    target.withdrawfinalAmount = Utils.findRequiredViewAsType(source, R.id.withdrawfinal_amount, "field 'withdrawfinalAmount'", TextView.class);
    target.withdrawfinalCoin = Utils.findRequiredViewAsType(source, R.id.withdrawfinal_coin, "field 'withdrawfinalCoin'", TextView.class);
    target.withdrawfinalAmountWant = Utils.findRequiredViewAsType(source, R.id.withdrawfinal_amount_want, "field 'withdrawfinalAmountWant'", EditText.class);
    target.withdrawfinalWayImg = Utils.findRequiredViewAsType(source, R.id.withdrawfinal_way_img, "field 'withdrawfinalWayImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.withdrawfinal_account, "field 'withdrawfinalAccount' and method 'onViewClicked'");
    target.withdrawfinalAccount = Utils.castView(view, R.id.withdrawfinal_account, "field 'withdrawfinalAccount'", TextView.class);
    accountView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap on confirm does
    // not start a second validation and submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawfinal_confirm, "field 'withdrawfinalConfirm' and method 'onViewClicked'");
    target.withdrawfinalConfirm = Utils.castView(view, R.id.withdrawfinal_confirm, "field 'withdrawfinalConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.withdrawfinalDesCal = Utils.findRequiredViewAsType(source, R.id.withdrawfinal_des_cal, "field 'withdrawfinalDesCal'", TextView.class);
  }

  @Override
  public final void unbind() {
    WithDrawFinalActivity target = this.target;
    // A second unbind fails fast, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawfinalAmount = null;
    target.withdrawfinalCoin = null;
    target.withdrawfinalAmountWant = null;
    target.withdrawfinalWayImg = null;
    target.withdrawfinalAccount = null;
    target.withdrawfinalConfirm = null;
    target.withdrawfinalDesCal = null;

    // The listeners capture the activity, so removing them stops the views from keeping it
    // reachable.
    accountView.setOnClickListener(null);
    accountView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
