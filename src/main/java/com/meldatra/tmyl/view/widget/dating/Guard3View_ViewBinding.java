/*
 * Copies the three avatar views of a Guard3View layout into its fields, and clears them again on
 * unbind. Each lookup fails with an error naming the field if the id is absent or the view is not
 * a CircleImageView. Unbind may run only once per binding.
 */
package com.meldatra.tmyl.view.widget.dating;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Guard3View_ViewBinding implements Unbinder {
  private Guard3View target;

  public Guard3View_ViewBinding(Guard3View target, View source) {
    this.target = target;

    target.itemVideoguardIndex2 = Utils.findRequiredViewAsType(source, R.id.item_videoguard_index2, "field 'itemVideoguardIndex2'", CircleImageView.class);
    target.itemVideoguardIndex3 = Utils.findRequiredViewAsType(source, R.id.item_videoguard_index3, "field 'itemVideoguardIndex3'", CircleImageView.class);
    target.itemVideoguardIndex1 = Utils.findRequiredViewAsType(source, R.id.item_videoguard_index1, "field 'itemVideoguardIndex1'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    Guard3View target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Once the target is dropped, a second unbind call reaches the exception above instead of
    // nulling the fields again.
    this.target = null;

    target.itemVideoguardIndex2 = null;
    target.itemVideoguardIndex3 = null;
    target.itemVideoguardIndex1 = null;
  }
}
