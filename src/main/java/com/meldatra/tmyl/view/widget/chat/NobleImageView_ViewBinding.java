/*
 * Assigns the frame and avatar image views of a NobleImageView from its inflated layout, and fails
 * if either id is missing or is not an ImageView; unbind clears both fields.
 */
package com.meldatra.tmyl.view.widget.chat;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class NobleImageView_ViewBinding implements Unbinder {
  private NobleImageView target;

  public NobleImageView_ViewBinding(NobleImageView target, View source) {
    this.target = target;

    target.nobleimageviewCase = Utils.findRequiredViewAsType(source, R.id.nobleimageview_case, "field 'nobleimageviewCase'", ImageView.class);
    target.nobleimageviewHead = Utils.findRequiredViewAsType(source, R.id.nobleimageview_head, "field 'nobleimageviewHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    NobleImageView target = this.target;
    // unbind may run only once, and a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nobleimageviewCase = null;
    target.nobleimageviewHead = null;
  }
}
