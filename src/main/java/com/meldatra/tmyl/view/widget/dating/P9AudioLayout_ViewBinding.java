/*
 * Connects a P9AudioLayout to eight required child views found in `source`. Only the mic control
 * gets a debounced click listener, and that listener calls the layout's no-argument
 * `onViewClicked`. `unbind` nulls all eight fields, removes that listener and throws if called a
 * second time.
 */
package com.meldatra.tmyl.view.widget.dating;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.chatroom.MicSeatRippleView;

import de.hdodenhof.circleimageview.CircleImageView;

public class P9AudioLayout_ViewBinding implements Unbinder {
  private P9AudioLayout target;

  /**
   * Kept so `unbind` can still remove the listener after `target.audioMicControl` has been nulled.
   */
  private View viewAudioMicControl;

  public P9AudioLayout_ViewBinding(final P9AudioLayout target, View source) {
    this.target = target;

    View view;
    target.audioMicRipple = Utils.findRequiredViewAsType(source, R.id.audio_mic_ripple, "field 'audioMicRipple'", MicSeatRippleView.class);
    target.audioMicseat = Utils.findRequiredViewAsType(source, R.id.audio_micseat, "field 'audioMicseat'", ImageView.class);
    target.audioMicState = Utils.findRequiredViewAsType(source, R.id.audio_mic_state, "field 'audioMicState'", ImageView.class);
    target.audioHead = Utils.findRequiredViewAsType(source, R.id.audio_head, "field 'audioHead'", CircleImageView.class);
    target.audioCoin = Utils.findRequiredViewAsType(source, R.id.audio_coin, "field 'audioCoin'", TextView.class);
    target.audioName = Utils.findRequiredViewAsType(source, R.id.audio_name, "field 'audioName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audio_mic_control, "field 'audioMicControl' and method 'onViewClicked'");
    target.audioMicControl = Utils.castView(view, R.id.audio_mic_control, "field 'audioMicControl'", TextView.class);
    viewAudioMicControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument, so the clicked view is not forwarded.
        target.onViewClicked();
      }
    });
    target.audioMicManager = Utils.findRequiredViewAsType(source, R.id.audio_mic_manager, "field 'audioMicManager'", TextView.class);
  }

  @Override
  public void unbind() {
    P9AudioLayout target = this.target;
    // Binding can be cleared once; a null target means `unbind` already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioMicRipple = null;
    target.audioMicseat = null;
    target.audioMicState = null;
    target.audioHead = null;
    target.audioCoin = null;
    target.audioName = null;
    target.audioMicControl = null;
    target.audioMicManager = null;

    viewAudioMicControl.setOnClickListener(null);
    viewAudioMicControl = null;
  }
}
