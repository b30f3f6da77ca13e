/*
 * Binds the floating banner's head, name, content, close and reply views into
 * QaMsgFloatViewActivity fields. Clicks on close and on the banner container go to
 * onViewClicked(View). Private copies of the two clickable views let unbind detach their listeners
 * after it nulls the five fields. A second unbind throws.
 */
package com.meldatra.tmyl.view.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class QaMsgFloatViewActivity_ViewBinding implements Unbinder {
  private QaMsgFloatViewActivity target;

  private View viewFloatingMsgClose;

  private View viewFloatingMsgLl;

  public QaMsgFloatViewActivity_ViewBinding(final QaMsgFloatViewActivity target, View source) {
    this.target = target;

    View view;
    target.floatingMsgHead = Utils.findRequiredViewAsType(source, R.id.floating_msg_head, "field 'floatingMsgHead'", ImageView.class);
    target.floatingMsgName = Utils.findRequiredViewAsType(source, R.id.floating_msg_name, "field 'floatingMsgName'", TextView.class);
    target.floatingMsgContent = Utils.findRequiredViewAsType(source, R.id.floating_msg_content, "field 'floatingMsgContent'", TextView.class);
    // Close is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.floating_msg_close, "field 'floatingMsgClose' and method 'onViewClicked'");
    target.floatingMsgClose = Utils.castView(view, R.id.floating_msg_close, "field 'floatingMsgClose'", TextView.class);
    viewFloatingMsgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reply is bound only as a field and gets no listener here.
    target.floatingMsgReply = Utils.findRequiredViewAsType(source, R.id.floating_msg_reply, "field 'floatingMsgReply'", TextView.class);
    // The floating_msg_ll container has no field. Its id is the one onViewClicked checks before it
    // starts a chat.
    view = Utils.findRequiredView(source, R.id.floating_msg_ll, "method 'onViewClicked'");
    viewFloatingMsgLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public final void unbind() {
    QaMsgFloatViewActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatingMsgHead = null;
    target.floatingMsgName = null;
    target.floatingMsgContent = null;
    target.floatingMsgClose = null;
    target.floatingMsgReply = null;

    // Both listeners are cleared so the views no longer reference the activity.
    viewFloatingMsgClose.setOnClickListener(null);
    viewFloatingMsgClose = null;
    viewFloatingMsgLl.setOnClickListener(null);
    viewFloatingMsgLl = null;
  }
}
