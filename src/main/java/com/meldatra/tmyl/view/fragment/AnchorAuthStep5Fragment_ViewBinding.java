/*
 * Binds AnchorAuthStep5Fragment's four views. The record start image, the play image and the next
 * button get debounced click listeners that call onViewClicked; the timer text is only looked up
 * and assigned. unbind nulls the fragment's four fields, removes the three listeners and can run
 * once. The view fields kept here exist so unbind can reach the clickable views.
 */
package com.meldatra.tmyl.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class AnchorAuthStep5Fragment_ViewBinding implements Unbinder {
  private AnchorAuthStep5Fragment target;

  private View viewRecordStart;

  private View viewNext;

  private View viewRecordPlay;

  public AnchorAuthStep5Fragment_ViewBinding(final AnchorAuthStep5Fragment target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a layout lacking any of these ids fails at bind time, with a
    // message naming the field and method.
    view = Utils.findRequiredView(source, R.id.anchorauthstep5_voice_record_start, "field 'anchorauthstep5VoiceRecordStart' and method 'onViewClicked'");
    target.anchorauthstep5VoiceRecordStart = Utils.castView(view, R.id.anchorauthstep5_voice_record_start, "field 'anchorauthstep5VoiceRecordStart'", ImageView.class);
    viewRecordStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The timer has no click handler, so no view is kept for it and unbind only nulls the fragment
    // field.
    target.anchorauthstep5VoiceRecordTime = Utils.findRequiredViewAsType(source, R.id.anchorauthstep5_voice_record_time, "field 'anchorauthstep5VoiceRecordTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.anchorauthstep5_voice_record_play, "field 'anchorauthstep5VoiceRecordPlay' and method 'onViewClicked'");
    target.anchorauthstep5VoiceRecordPlay = Utils.castView(view, R.id.anchorauthstep5_voice_record_play, "field 'anchorauthstep5VoiceRecordPlay'", ImageView.class);
    viewRecordPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.anchorauthstep5_next, "field 'anchorauthstep5Next' and method 'onViewClicked'");
    target.anchorauthstep5Next = Utils.castView(view, R.id.anchorauthstep5_next, "field 'anchorauthstep5Next'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnchorAuthStep5Fragment target = this.target;
    // target is non-null only until the first unbind, so a repeat call throws rather than clearing
    // nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anchorauthstep5VoiceRecordStart = null;
    target.anchorauthstep5VoiceRecordTime = null;
    target.anchorauthstep5VoiceRecordPlay = null;
    target.anchorauthstep5Next = null;

    // Listeners are detached so later clicks on these views no longer reach onViewClicked.
    viewRecordStart.setOnClickListener(null);
    viewRecordStart = null;
    viewRecordPlay.setOnClickListener(null);
    viewRecordPlay = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
