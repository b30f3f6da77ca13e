/*
 * Connects MessageRCFragment's three view fields to views in its layout and routes clicks on the
 * customer-service row and the clear-messages button to onViewClicked. The two clickable views are
 * also kept in fields of this binder. That way, unbind can still remove their listeners after it
 * has set the fragment's fields to null. The constructor binds once, and unbind clears once; a
 * second unbind throws.
 */
package com.meldatra.tmyl.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class MessageRCFragment_ViewBinding implements Unbinder {
  private MessageRCFragment target;

  private View viewMessagercCustomphone;

  private View viewMessagercClearUnreceivedMsg;

  public MessageRCFragment_ViewBinding(final MessageRCFragment target, View source) {
    this.target = target;

    target.messagercTitle = Utils.findRequiredViewAsType(source, R.id.messagerc_title, "field 'messagercTitle'", TextView.class);
    View view;
    // The view is first found untyped to attach the listener, then cast for the field. The error
    // message names both the field and the click method, since either would fail without the view.
    view = Utils.findRequiredView(source, R.id.messagerc_customphone, "field 'messagercCustomphone' and method 'onViewClicked'");
    target.messagercCustomphone = Utils.findRequiredViewAsType(view, R.id.messagerc_customphone, "field 'messagercCustomphone'", TextView.class);
    viewMessagercCustomphone = view;
    // The debouncing listener keeps a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messagerc_clear_unreceived_msg, "field 'messagercClearUnreceivedMsg' and method 'onViewClicked'");
    target.messagercClearUnreceivedMsg = Utils.findRequiredViewAsType(view, R.id.messagerc_clear_unreceived_msg, "field 'messagercClearUnreceivedMsg'", ImageView.class);
    viewMessagercClearUnreceivedMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    MessageRCFragment target = this.target;
    // A second unbind throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messagercTitle = null;
    target.messagercCustomphone = null;
    target.messagercClearUnreceivedMsg = null;

    // Listeners are removed through the saved views, because the fragment's own fields were set to
    // null just above.
    viewMessagercCustomphone.setOnClickListener(null);
    viewMessagercCustomphone = null;
    viewMessagercClearUnreceivedMsg.setOnClickListener(null);
    viewMessagercClearUnreceivedMsg = null;
  }
}
