/*
 * Butter Knife binding for SendGiftViewPageListFragment: the constructor finds the pager, the
 * indicator row, the list container and the empty placeholder in the inflated view and writes them
 * into the fragment's fields. unbind nulls those fields, and calling it again throws.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class SendGiftViewPageListFragment_ViewBinding implements Unbinder {
  private SendGiftViewPageListFragment target;

  public SendGiftViewPageListFragment_ViewBinding(SendGiftViewPageListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class.
    target.sendgiftlistRv = Utils.findRequiredViewAsType(source, R.id.sendgift_viewpager, "field 'sendgiftlistRv'", ViewPager2.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
    target.gifList = Utils.findRequiredViewAsType(source, R.id.gifList, "field 'gifList'", LinearLayout.class);
    target.nogif = Utils.findRequiredViewAsType(source, R.id.nogif, "field 'nogif'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SendGiftViewPageListFragment target = this.target;
    // Nulling target on the first call makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendgiftlistRv = null;
    target.indicator = null;
    target.gifList = null;
    target.nogif = null;
  }
}
