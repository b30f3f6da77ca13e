/*
 * Binds VideoCoverActivity's views from the inflated layout and routes clicks on no_video, submit
 * and video_play to its onViewClicked through debouncing listeners. The constructor looks up each
 * id and fails if a view is missing or of the wrong type. It keeps the three clickable views so
 * unbind can detach their listeners. unbind clears the activity's fields and listeners and may run
 * only once; a second call throws.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class VideoCoverActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private VideoCoverActivity target;

  private View noVideoView;

  private View videoPlayView;

  private View submitView;

  public VideoCoverActivity_ViewBinding(final VideoCoverActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so it can be cast to the field's type and also given a
    // listener.
    View view;
    target.coverTitle = Utils.findRequiredViewAsType(source, R.id.coverTitle, "field 'coverTitle'", TextView.class);
    target.coverTop = Utils.findRequiredViewAsType(source, R.id.cover_top, "field 'coverTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.no_video, "field 'noVideo' and method 'onViewClicked'");
    target.noVideo = Utils.castView(view, R.id.no_video, "field 'noVideo'", LinearLayout.class);
    noVideoView = view;
    // This debouncing comes on top of the activity's own 500 ms throttle in clickExecution.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", ImageView.class);
    target.yesVideo = Utils.findRequiredViewAsType(source, R.id.yes_video, "field 'yesVideo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_play, "field 'videoPlay' and method 'onViewClicked'");
    target.videoPlay = Utils.castView(view, R.id.video_play, "field 'videoPlay'", ImageView.class);
    videoPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoType = Utils.findRequiredViewAsType(source, R.id.video_type, "field 'videoType'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoCoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverTitle = null;
    target.coverTop = null;
    target.noVideo = null;
    target.videoImage = null;
    target.yesVideo = null;
    target.submit = null;
    target.videoPlay = null;
    target.videoType = null;

    // Removing the listeners drops their captured references to the activity.
    noVideoView.setOnClickListener(null);
    noVideoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    videoPlayView.setOnClickListener(null);
    videoPlayView = null;
  }
}
