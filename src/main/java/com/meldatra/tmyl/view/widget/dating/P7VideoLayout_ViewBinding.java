/*
 * Connects a P7VideoLayout to the child views inside `source`. The constructor finds each required
 * child by id, casts it to the type of the target's field and stores it there. Four of those
 * children also get a debounced click listener, and all four listeners call the target's single
 * `onViewClicked(View)`. Those four views are kept in this object's own fields so `unbind` can
 * detach their listeners. `unbind` nulls every target field and listener, and it may run only
 * once.
 */
package com.meldatra.tmyl.view.widget.dating;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class P7VideoLayout_ViewBinding implements Unbinder {
  /**
   * Holds the layout until `unbind`. Null afterwards, and that null is how a repeated `unbind` is
   * detected.
   */
  private P7VideoLayout target;

  /**
   * Kept apart from `target.videoMic` because `unbind` nulls the target's field first and still
   * needs this view to remove its listener. The same holds for the three fields below.
   */
  private View viewVideoMic;

  private View viewVideoAdd;

  private View viewVideoLockVideo;

  private View viewVideoMicDown;

  public P7VideoLayout_ViewBinding(final P7VideoLayout target, View source) {
    this.target = target;

    // Reused for each clickable child: it is found as a plain View, cast into the target field,
    // saved locally, then given a listener.
    View view;
    target.videoAnchorLevel = Utils.findRequiredViewAsType(source, R.id.video_anchor_level, "field 'videoAnchorLevel'", TextView.class);
    target.videoGuard = Utils.findRequiredViewAsType(source, R.id.video_guard, "field 'videoGuard'", Guard3View.class);
    // `findRequiredView` fails if the id is absent from `source`. The description string names
    // both the field and the click method so the error points at whichever binding is missing.
    view = Utils.findRequiredView(source, R.id.video_mic, "field 'videoMic' and method 'onViewClicked'");
    target.videoMic = Utils.castView(view, R.id.video_mic, "field 'videoMic'", ImageView.class);
    viewVideoMic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, and it is the only thing that distinguishes the four
        // listeners in the shared handler.
        target.onViewClicked(v);
      }
    });
    target.videoRoseCnt = Utils.findRequiredViewAsType(source, R.id.video_rose_cnt, "field 'videoRoseCnt'", TextView.class);
    target.videoName = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", TextView.class);
    target.videoChildViews = Utils.findRequiredViewAsType(source, R.id.video_child_views, "field 'videoChildViews'", RelativeLayout.class);
    target.videoMicIndex = Utils.findRequiredViewAsType(source, R.id.video_mic_index, "field 'videoMicIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_add, "field 'videoAdd' and method 'onViewClicked'");
    target.videoAdd = Utils.castView(view, R.id.video_add, "field 'videoAdd'", TextView.class);
    viewVideoAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoConnecting = Utils.findRequiredViewAsType(source, R.id.video_connecting, "field 'videoConnecting'", TextView.class);
    target.videoSurfaceviewFl = Utils.findRequiredViewAsType(source, R.id.video_surfaceview_fl, "field 'videoSurfaceviewFl'", FrameLayout.class);
    target.videoLockBg = Utils.findRequiredViewAsType(source, R.id.video_lock_bg, "field 'videoLockBg'", ImageView.class);
    target.videoLockHead = Utils.findRequiredViewAsType(source, R.id.video_lock_head, "field 'videoLockHead'", ImageView.class);
    target.videoLockLayout = Utils.findRequiredViewAsType(source, R.id.video_lock_layout, "field 'videoLockLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.video_lock_video, "field 'videoLockVideo' and method 'onViewClicked'");
    target.videoLockVideo = Utils.castView(view, R.id.video_lock_video, "field 'videoLockVideo'", TextView.class);
    viewVideoLockVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_mic_down, "field 'videoMicDown' and method 'onViewClicked'");
    target.videoMicDown = Utils.castView(view, R.id.video_mic_down, "field 'videoMicDown'", TextView.class);
    viewVideoMicDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoRedpkg = Utils.findRequiredViewAsType(source, R.id.video_redpkg, "field 'videoRedpkg'", VideoRedPkgView.class);
  }

  @Override
  public void unbind() {
    P7VideoLayout target = this.target;
    // A second `unbind` call finds `target` already null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so even an exception in the lines below leaves this binding
    // marked as spent.
    this.target = null;

    target.videoAnchorLevel = null;
    target.videoGuard = null;
    target.videoMic = null;
    target.videoRoseCnt = null;
    target.videoName = null;
    target.videoChildViews = null;
    target.videoMicIndex = null;
    target.videoAdd = null;
    target.videoConnecting = null;
    target.videoSurfaceviewFl = null;
    target.videoLockBg = null;
    target.videoLockHead = null;
    target.videoLockLayout = null;
    target.videoLockVideo = null;
    target.videoMicDown = null;
    target.videoRedpkg = null;

    // Listeners are removed through the saved views because the target's fields were just nulled.
    // This also drops the anonymous listeners' hold on the target.
    viewVideoMic.setOnClickListener(null);
    viewVideoMic = null;
    viewVideoAdd.setOnClickListener(null);
    viewVideoAdd = null;
    viewVideoLockVideo.setOnClickListener(null);
    viewVideoLockVideo = null;
    viewVideoMicDown.setOnClickListener(null);
    viewVideoMicDown = null;
  }
}
