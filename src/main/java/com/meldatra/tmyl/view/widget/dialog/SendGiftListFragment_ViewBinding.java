/*
 * Butter Knife binding for SendGiftListFragment: the constructor looks up the grid and the banner
 * in the inflated view, assigns them to the fragment's fields, and sends banner clicks to
 * onViewClicked through a debouncing listener. unbind reverses all of this and may run only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class SendGiftListFragment_ViewBinding implements Unbinder {
  private SendGiftListFragment target;

  private View imageActivityGiftView;

  public SendGiftListFragment_ViewBinding(final SendGiftListFragment target, View source) {
    this.target = target;

    View view;
    target.sendgiftlistRv = Utils.findRequiredViewAsType(source, R.id.sendgiftlist_rv, "field 'sendgiftlistRv'", RecyclerView.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.imageActivityGift, "field 'imageActivityGift' and method 'onViewClicked'");
    target.imageActivityGift = Utils.castView(view, R.id.imageActivityGift, "field 'imageActivityGift'", ImageView.class);
    // The banner view is kept so that unbind can detach its click listener after the fragment's
    // field has been nulled.
    imageActivityGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SendGiftListFragment target = this.target;
    // A second unbind call fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendgiftlistRv = null;
    target.imageActivityGift = null;

    imageActivityGiftView.setOnClickListener(null);
    imageActivityGiftView = null;
  }
}
