/*
 * Assigns the background, icon and amount views of a RedpkgAwardView from its inflated layout,
 * failing at once when an id is missing or has the wrong type. unbind clears the three fields and
 * drops the reference to the view.
 */
package com.meldatra.tmyl.view.widget.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class RedpkgAwardView_ViewBinding implements Unbinder {
  private RedpkgAwardView target;

  public RedpkgAwardView_ViewBinding(RedpkgAwardView target, View source) {
    this.target = target;

    target.redpkgawardBg = Utils.findRequiredViewAsType(source, R.id.redpkgaward_bg, "field 'redpkgawardBg'", ImageView.class);
    target.redpkgawardIcon = Utils.findRequiredViewAsType(source, R.id.redpkgaward_icon, "field 'redpkgawardIcon'", ImageView.class);
    target.redpkgawardMoney = Utils.findRequiredViewAsType(source, R.id.redpkgaward_money, "field 'redpkgawardMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    RedpkgAwardView target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redpkgawardBg = null;
    target.redpkgawardIcon = null;
    target.redpkgawardMoney = null;
  }
}
