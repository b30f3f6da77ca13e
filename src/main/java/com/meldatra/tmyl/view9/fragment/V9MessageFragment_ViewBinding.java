/*
 * Fills the two view fields of V9MessageFragment from the inflated root; findRequiredViewAsType
 * fails when an id is missing or its view is of another type, and unbind nulls both fields again.
 */
package com.meldatra.tmyl.view9.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class V9MessageFragment_ViewBinding implements Unbinder {
  private V9MessageFragment target;

  public V9MessageFragment_ViewBinding(V9MessageFragment target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", ConstraintLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    V9MessageFragment target = this.target;
    // Only one unbind is allowed per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.flContent = null;
  }
}
