/*
 * Connects the notice dialog's layout to its fields and routes clicks on the close and publish
 * views to onViewClicked. The constructor looks up each id in the inflated source view and casts
 * it to the field's type, failing with the quoted field name if a view is absent. unbind reverses
 * this exactly once: it clears target first, so a second call throws IllegalStateException, then
 * nulls the four fields and removes both click listeners.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class EditRoomNoticeDialog_ViewBinding implements Unbinder {
  private EditRoomNoticeDialog target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View viewClose;

  private View viewPublish;

  public EditRoomNoticeDialog_ViewBinding(EditRoomNoticeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.editroomnotice_close, "field 'editroomnoticeClose' and method 'onViewClicked'");
    target.editroomnoticeClose = Utils.castView(view, R.id.editroomnotice_close, "field 'editroomnoticeClose'", ImageView.class);
    viewClose = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content and counter views get no listener, so they need no retained reference for
    // unbind.
    target.editroomnoticeContent = Utils.findRequiredViewAsType(source, R.id.editroomnotice_content, "field 'editroomnoticeContent'", EditText.class);
    target.editroomnoticeContentCount = Utils.findRequiredViewAsType(source, R.id.editroomnotice_content_count, "field 'editroomnoticeContentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editroomnotice_publish, "field 'editroomnoticePublish' and method 'onViewClicked'");
    target.editroomnoticePublish = Utils.castView(view, R.id.editroomnotice_publish, "field 'editroomnoticePublish'", TextView.class);
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the target's fields are nulled.
    EditRoomNoticeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editroomnoticeClose = null;
    target.editroomnoticeContent = null;
    target.editroomnoticeContentCount = null;
    target.editroomnoticePublish = null;

    // Removing the listeners drops the views' references to the dialog through the anonymous
    // listeners.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
  }
}
