/*
 * Fills BeautyFilterDialog's roomBeautyfilterView field with the BeautyControlView found in the
 * inflated layout, and clears that field again on unbind, which throws if it is called twice.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faceunity.ui.control.BeautyControlView;
import com.meldatra.tmyl.R;

public class BeautyFilterDialog_ViewBinding implements Unbinder {
  private BeautyFilterDialog target;

  public BeautyFilterDialog_ViewBinding(BeautyFilterDialog target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view found is not a BeautyControlView.
    target.roomBeautyfilterView = Utils.findRequiredViewAsType(source, R.id.room_beautyfilter_view, "field 'roomBeautyfilterView'", BeautyControlView.class);
  }

  @Override
  public void unbind() {
    BeautyFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's field is cleared through the local copy, because this.target is already null at
    // this point.
    target.roomBeautyfilterView = null;
  }
}
