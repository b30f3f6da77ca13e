/*
 * Binds the FlowLayout that holds the tag boxes into ChooseLableActivity and clears it again on
 * unbind.
 */
package com.meldatra.tmyl.view.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liangfeizc.flowlayout.FlowLayout;
import com.meldatra.tmyl.R;

public class ChooseLableActivity_ViewBinding implements Unbinder {
  private ChooseLableActivity target;

  public ChooseLableActivity_ViewBinding(ChooseLableActivity target, View source) {
    this.target = target;

    target.chooselableLable = Utils.findRequiredViewAsType(source, R.id.chooselable_lable, "field 'chooselableLable'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    ChooseLableActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooselableLable = null;
  }
}
