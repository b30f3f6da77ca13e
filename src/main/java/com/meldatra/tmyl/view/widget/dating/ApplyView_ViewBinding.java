/*
 * Copies five child views of an inflated layout into the fields of an ApplyView, and clears them
 * again on unbind. The constructor finds each view by resource id and casts it to the field's
 * type. It fails with an error naming the field if a view is missing or of another type. Unbind
 * nulls every field and may run only once.
 */
package com.meldatra.tmyl.view.widget.dating;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class ApplyView_ViewBinding implements Unbinder {
  private ApplyView target;

  public ApplyView_ViewBinding(ApplyView target, View source) {
    this.target = target;

    target.applyIv = Utils.findRequiredViewAsType(source, R.id.apply_iv, "field 'applyIv'", ImageView.class);
    target.applyTv1 = Utils.findRequiredViewAsType(source, R.id.apply_tv1, "field 'applyTv1'", TextView.class);
    target.applyTv2 = Utils.findRequiredViewAsType(source, R.id.apply_tv2, "field 'applyTv2'", TextView.class);
    target.applyLl = Utils.findRequiredViewAsType(source, R.id.apply_ll, "field 'applyLl'", LinearLayout.class);
    target.applyDot = Utils.findRequiredViewAsType(source, R.id.apply_dot, "field 'applyDot'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the target before clearing the fields is what makes a second unbind call reach the
    // exception above instead of running again.
    this.target = null;

    target.applyIv = null;
    target.applyTv1 = null;
    target.applyTv2 = null;
    target.applyLl = null;
    target.applyDot = null;
  }
}
