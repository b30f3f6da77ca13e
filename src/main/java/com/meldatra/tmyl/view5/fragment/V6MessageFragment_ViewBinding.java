/*
 * Binds the title layout of V6MessageFragment on top of the bindings made by
 * MessageFragment_ViewBinding. Construction and teardown run in mirror order: the parent binds
 * first and unbinds last.
 */
package com.meldatra.tmyl.view5.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.fragment.MessageFragment_ViewBinding;

public class V6MessageFragment_ViewBinding extends MessageFragment_ViewBinding {
  private V6MessageFragment target;

  public V6MessageFragment_ViewBinding(V6MessageFragment target, View source) {
    // The parent binding runs first, so the inherited MessageFragment fields are set before the
    // title layout.
    super(target, source);

    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    V6MessageFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;

    // The parent's fields are released after this class's own field is cleared.
    super.unbind();
  }
}
