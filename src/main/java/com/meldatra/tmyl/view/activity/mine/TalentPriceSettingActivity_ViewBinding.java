/*
 * Fills TalentPriceSettingActivity's four TextView fields by id and clears them in unbind; no
 * listeners are attached, so unbind only nulls references.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class TalentPriceSettingActivity_ViewBinding implements Unbinder {
  private TalentPriceSettingActivity target;

  public TalentPriceSettingActivity_ViewBinding(TalentPriceSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, so a layout change
    // surfaces as soon as the activity binds.
    target.tpsCurrentChatPrice = Utils.findRequiredViewAsType(source, R.id.tps_current_chat_price, "field 'tpsCurrentChatPrice'", TextView.class);
    target.tpsCurrentAudioPrice = Utils.findRequiredViewAsType(source, R.id.tps_current_audio_price, "field 'tpsCurrentAudioPrice'", TextView.class);
    target.tpsCurrentVideoPrice = Utils.findRequiredViewAsType(source, R.id.tps_current_video_price, "field 'tpsCurrentVideoPrice'", TextView.class);
    target.tpsChatfeeDes = Utils.findRequiredViewAsType(source, R.id.tps_chatfee_des, "field 'tpsChatfeeDes'", TextView.class);
  }

  @Override
  public void unbind() {
    TalentPriceSettingActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tpsCurrentChatPrice = null;
    target.tpsCurrentAudioPrice = null;
    target.tpsCurrentVideoPrice = null;
    target.tpsChatfeeDes = null;
  }
}
