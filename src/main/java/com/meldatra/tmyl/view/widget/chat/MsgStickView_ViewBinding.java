/*
 * Finds the five required child views of a MsgStickView, assigns them to its fields, and routes
 * clicks on the avatar and family views to its onClick. unbind reverses this: it clears the fields
 * and both click listeners, and it may be called only once.
 */
package com.meldatra.tmyl.view.widget.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class MsgStickView_ViewBinding implements Unbinder {
  private MsgStickView target;

  private View avatarView;
  private View familyView;

  public MsgStickView_ViewBinding(MsgStickView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.msg_stick_avatar, "field 'msgStickAvatar' and method 'onClick'");
    target.msgStickAvatar = Utils.castView(view, R.id.msg_stick_avatar, "field 'msgStickAvatar'", ImageView.class);
    avatarView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msgStickName = Utils.findRequiredViewAsType(source, R.id.msg_stick_name, "field 'msgStickName'", TextView.class);
    target.msgStickAgeSex = Utils.findRequiredViewAsType(source, R.id.msg_stick_age_sex, "field 'msgStickAgeSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.msg_stick_family, "field 'msgStickFamily' and method 'onClick'");
    target.msgStickFamily = Utils.castView(view, R.id.msg_stick_family, "field 'msgStickFamily'", TextView.class);
    familyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msgStickContent = Utils.findRequiredViewAsType(source, R.id.msg_stick_content, "field 'msgStickContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgStickView target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgStickAvatar = null;
    target.msgStickName = null;
    target.msgStickAgeSex = null;
    target.msgStickFamily = null;
    target.msgStickContent = null;

    // avatarView and familyView are kept only so that their listeners can be removed here.
    avatarView.setOnClickListener(null);
    avatarView = null;
    familyView.setOnClickListener(null);
    familyView = null;
  }
}
