/*
 * Connects MessageFragment's three view fields to views looked up by ID in the inflated layout,
 * and sets them back to null on unbind.
 */
package com.meldatra.tmyl.view.fragment;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is missing from the layout or the view has a
    // different type.
    target.messageTablelayout = Utils.findRequiredViewAsType(source, R.id.message_tablelayout, "field 'messageTablelayout'", TabLayout.class);
    target.messageUserSelfId = Utils.findRequiredViewAsType(source, R.id.message_user_self_id, "field 'messageUserSelfId'", TextView.class);
    target.messageViewpager = Utils.findRequiredViewAsType(source, R.id.message_viewpager, "field 'messageViewpager'", BanSlideViewPager.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // unbind may run only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTablelayout = null;
    target.messageUserSelfId = null;
    target.messageViewpager = null;
  }
}
