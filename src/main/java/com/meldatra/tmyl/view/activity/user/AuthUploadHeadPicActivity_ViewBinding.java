/*
 * Butter Knife binding for AuthUploadHeadPicActivity. The constructor looks up each bound view in
 * the inflated source, casts it and assigns it to the activity's field. It also wires three of
 * those views to onViewClicked through debouncing click listeners. unbind reverses all of this,
 * and it can run only once.
 */
package com.meldatra.tmyl.view.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class AuthUploadHeadPicActivity_ViewBinding implements Unbinder {
  private AuthUploadHeadPicActivity target;

  /**
   * Kept so unbind can detach the click listener later, after the target's fields are cleared.
   */
  private View viewUploadHeadPic;

  private View viewTryAgainLater;

  private View viewStartConfirm;

  /**
   * source is the root view to search. Every lookup is required, so a layout without one of these
   * ids fails here instead of leaving a null field.
   */
  public AuthUploadHeadPicActivity_ViewBinding(final AuthUploadHeadPicActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.uploadheadpic_pic, "field 'edituserinfoHead' and method 'onViewClicked'");
    target.edituserinfoHead = Utils.castView(view, R.id.uploadheadpic_pic, "field 'edituserinfoHead'", ImageView.class);
    viewUploadHeadPic = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one is handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.try_again_later, "field 'tryAgainLater' and method 'onViewClicked'");
    target.tryAgainLater = Utils.castView(view, R.id.try_again_later, "field 'tryAgainLater'", TextView.class);
    viewTryAgainLater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_confirm, "field 'startConfirm' and method 'onViewClicked'");
    target.startConfirm = Utils.castView(view, R.id.start_confirm, "field 'startConfirm'", Button.class);
    viewStartConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views get no click handling, so only the typed lookup is needed.
    target.imageAuthLinear = Utils.findRequiredViewAsType(source, R.id.imageAuthLinear, "field 'imageAuthLinear'", LinearLayout.class);
    target.uploadRealPhotos = Utils.findRequiredViewAsType(source, R.id.upload_real_photos, "field 'uploadRealPhotos'", LinearLayout.class);
    target.authMsg = Utils.findRequiredViewAsType(source, R.id.authMsg, "field 'authMsg'", TextView.class);
    target.userAuth = Utils.findRequiredViewAsType(source, R.id.userAuth, "field 'userAuth'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthUploadHeadPicActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edituserinfoHead = null;
    target.tryAgainLater = null;
    target.startConfirm = null;
    target.imageAuthLinear = null;
    target.uploadRealPhotos = null;
    target.authMsg = null;
    target.userAuth = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it after unbinding.
    viewUploadHeadPic.setOnClickListener(null);
    viewUploadHeadPic = null;
    viewTryAgainLater.setOnClickListener(null);
    viewTryAgainLater = null;
    viewStartConfirm.setOnClickListener(null);
    viewStartConfirm = null;
  }
}
