/*
 * Connects MiniInviteDialog's annotated fields to views found in its inflated layout. Clicks on
 * the unlike and accept buttons go to onViewClicked with the clicked view, so the dialog can
 * switch on its id. unbind reverses all of this and may run only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class MiniInviteDialog_ViewBinding implements Unbinder {
  private MiniInviteDialog target;

  private View unlikeView;

  private View acceptView;

  public MiniInviteDialog_ViewBinding(MiniInviteDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.miniinviteImg = Utils.findRequiredViewAsType(source, R.id.miniinvite_img, "field 'miniinviteImg'", ImageView.class);
    target.miniinviteNickname = Utils.findRequiredViewAsType(source, R.id.miniinvite_nickname, "field 'miniinviteNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.miniinvite_unlike, "field 'miniinviteUnlike' and method 'onViewClicked'");
    target.miniinviteUnlike = Utils.castView(view, R.id.miniinvite_unlike, "field 'miniinviteUnlike'", TextView.class);
    // The clickable views are kept here so unbind can remove their listeners even after the
    // target's fields are cleared.
    unlikeView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miniinvite_accept, "field 'miniinviteAccept' and method 'onViewClicked'");
    target.miniinviteAccept = Utils.castView(view, R.id.miniinvite_accept, "field 'miniinviteAccept'", TextView.class);
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MiniInviteDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miniinviteImg = null;
    target.miniinviteNickname = null;
    target.miniinviteUnlike = null;
    target.miniinviteAccept = null;

    unlikeView.setOnClickListener(null);
    unlikeView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
