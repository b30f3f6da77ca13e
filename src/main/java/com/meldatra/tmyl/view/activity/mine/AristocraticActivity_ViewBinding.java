/*
 * Connects an AristocraticActivity's tab strip and pager to its fields by looking each one up by
 * id in the source view. Calling unbind later clears those fields.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;

public class AristocraticActivity_ViewBinding implements Unbinder {
  private AristocraticActivity target;

  public AristocraticActivity_ViewBinding(AristocraticActivity target, View source) {
    this.target = target;

    target.sendgiftTablayout = Utils.findRequiredViewAsType(source, R.id.sendgift_tablayout, "field 'sendgiftTablayout'", SlidingTabLayout2.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.sendgift_viewpager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    AristocraticActivity target = this.target;
    // A second unbind call fails here, because the first call set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendgiftTablayout = null;
    target.viewPager = null;
  }
}
