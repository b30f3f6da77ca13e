/*
 * Connects PrivateRoomLinkMicDialog's bound fields and its click method to views in the inflated
 * layout, and later undoes that. The constructor finds each required view by id and casts it into
 * the dialog's field. For the close and mic-state views it also keeps a reference and installs a
 * listener that forwards clicks to onViewClicked. unbind clears the fields and the listeners, and
 * it may run only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class PrivateRoomLinkMicDialog_ViewBinding implements Unbinder {
  private PrivateRoomLinkMicDialog target;

  /**
   * Kept, like viewLinkmicMicState, so that unbind can remove the listener.
   */
  private View viewLinkmicClose;

  private View viewLinkmicMicState;

  public PrivateRoomLinkMicDialog_ViewBinding(PrivateRoomLinkMicDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.linkmic_close, "field 'linkmicClose' and method 'onViewClicked'");
    target.linkmicClose = Utils.castView(view, R.id.linkmic_close, "field 'linkmicClose'", ImageView.class);
    viewLinkmicClose = view;
    // ButterKnife's debouncing listener, so a quick repeat tap is not delivered to onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linkmicHead = Utils.findRequiredViewAsType(source, R.id.linkmic_head, "field 'linkmicHead'", ImageView.class);
    target.linkmicTime = Utils.findRequiredViewAsType(source, R.id.linkmic_time, "field 'linkmicTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linkmic_micstate, "field 'linkmicMicState' and method 'onViewClicked'");
    target.linkmicMicState = Utils.castView(view, R.id.linkmic_micstate, "field 'linkmicMicState'", ImageView.class);
    viewLinkmicMicState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PrivateRoomLinkMicDialog target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkmicClose = null;
    target.linkmicHead = null;
    target.linkmicTime = null;
    target.linkmicMicState = null;

    // Removing the listeners drops the views' references to the dialog.
    viewLinkmicClose.setOnClickListener(null);
    viewLinkmicClose = null;
    viewLinkmicMicState.setOnClickListener(null);
    viewLinkmicMicState = null;
  }
}
