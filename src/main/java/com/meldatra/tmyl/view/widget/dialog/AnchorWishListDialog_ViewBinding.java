/*
 * Connects AnchorWishListDialog's annotated fields and its close-button handler to views found in
 * the source view, and undoes both in unbind.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class AnchorWishListDialog_ViewBinding implements Unbinder {
  private AnchorWishListDialog target;

  private View closeView;

  public AnchorWishListDialog_ViewBinding(AnchorWishListDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or has another type, naming the field in
    // the message.
    target.wishList = Utils.findRequiredViewAsType(source, R.id.wish_list, "field 'wishList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // quick double tap on close calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.NickName = Utils.findRequiredViewAsType(source, R.id.NickName, "field 'NickName'", BTextView.class);
  }

  @Override
  public void unbind() {
    AnchorWishListDialog target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wishList = null;
    target.close = null;
    target.NickName = null;

    // Clearing the listener drops the button's reference back to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
