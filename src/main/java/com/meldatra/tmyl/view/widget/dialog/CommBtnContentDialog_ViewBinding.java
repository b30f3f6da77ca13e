/*
 * Finds the content, title and button views of CommBtnContentDialog by id and assigns them to its
 * fields. No click listeners are attached here; the dialog wires its button itself. unbind clears
 * the fields and throws on a second call.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class CommBtnContentDialog_ViewBinding implements Unbinder {
  private CommBtnContentDialog target;

  public CommBtnContentDialog_ViewBinding(CommBtnContentDialog target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.dialog_common_btn = Utils.findRequiredViewAsType(source, R.id.dialog_common_btn, "field 'dialog_common_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    CommBtnContentDialog target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.titleTv = null;
    target.dialog_common_btn = null;
  }
}
