/*
 * Wires the views of the price-setting layout into FemaleTalentPriceSettingActivity's fields and
 * clears them again later. The constructor finds each required view by id in the given root view,
 * casts it to the expected type and stores it on the activity. A lookup throws, naming the quoted
 * field, if a view is missing or has the wrong type. The live task description title also gets a
 * debounced click listener that forwards to the activity's onClick. unbind may run only once after
 * construction; it empties the target, every bound field and that listener.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.MySeekBar;

public class FemaleTalentPriceSettingActivity_ViewBinding implements Unbinder {
    private FemaleTalentPriceSettingActivity target;
    /**
     * Holds the same object as the activity's liveTaskDescTitle field so that unbind can still
     * detach the click listener after it has cleared that field.
     */
    private View viewLiveTaskDescTitle;

    public FemaleTalentPriceSettingActivity_ViewBinding(final FemaleTalentPriceSettingActivity femaleTalentPriceSettingActivity, View view) {
        this.target = femaleTalentPriceSettingActivity;
        // Each findRequiredViewAsType call throws if the id is absent or the view is not the
        // requested class; the quoted string names the field in that error message.
        femaleTalentPriceSettingActivity.RecyclerChatRules = Utils.findRequiredViewAsType(view, R.id.recyclerChatRules, "field 'RecyclerChatRules'", RecyclerView.class);
        femaleTalentPriceSettingActivity.seeBar1 = Utils.findRequiredViewAsType(view, R.id.seeBar1, "field 'seeBar1'", MySeekBar.class);
        femaleTalentPriceSettingActivity.seeBar2 = Utils.findRequiredViewAsType(view, R.id.seeBar2, "field 'seeBar2'", MySeekBar.class);
        femaleTalentPriceSettingActivity.seeBar3 = Utils.findRequiredViewAsType(view, R.id.seeBar3, "field 'seeBar3'", MySeekBar.class);
        femaleTalentPriceSettingActivity.mineanchorVoiceAnswer = Utils.findRequiredViewAsType(view, R.id.mineanchor_voice_answer, "field 'mineanchorVoiceAnswer'", SwitchButton.class);
        femaleTalentPriceSettingActivity.mineanchorVideoAnswer = Utils.findRequiredViewAsType(view, R.id.mineanchor_video_answer, "field 'mineanchorVideoAnswer'", SwitchButton.class);
        femaleTalentPriceSettingActivity.msgPrice = Utils.findRequiredViewAsType(view, R.id.msgPrice, "field 'msgPrice'", TextView.class);
        femaleTalentPriceSettingActivity.audioPrice = Utils.findRequiredViewAsType(view, R.id.audioPrice, "field 'audioPrice'", TextView.class);
        femaleTalentPriceSettingActivity.videoPrice = Utils.findRequiredViewAsType(view, R.id.videoPrice, "field 'videoPrice'", TextView.class);
        femaleTalentPriceSettingActivity.descFemale1 = Utils.findRequiredViewAsType(view, R.id.descFemale1, "field 'descFemale1'", TextView.class);
        femaleTalentPriceSettingActivity.descFemale2 = Utils.findRequiredViewAsType(view, R.id.descFemale2, "field 'descFemale2'", TextView.class);
        // Fetched untyped first because this one view serves both the liveTaskDescTitle field and
        // the onClick binding; the description string names both for error reporting.
        View clickView = Utils.findRequiredView(view, R.id.liveTaskDescTitle, "field 'liveTaskDescTitle' and method 'onClick'");
        femaleTalentPriceSettingActivity.liveTaskDescTitle = Utils.castView(clickView, R.id.liveTaskDescTitle, "field 'liveTaskDescTitle'", TextView.class);
        this.viewLiveTaskDescTitle = clickView;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, so a quick
        // burst of taps reaches onClick once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                femaleTalentPriceSettingActivity.onClick(view);
            }
        });
        femaleTalentPriceSettingActivity.accumulate_text_chat_time_this_week = Utils.findRequiredViewAsType(view, R.id.accumulate_text_chat_time_this_week, "field 'accumulate_text_chat_time_this_week'", TextView.class);
        femaleTalentPriceSettingActivity.add_up_your_voice_chat_time_this_week = Utils.findRequiredViewAsType(view, R.id.add_up_your_voice_chat_time_this_week, "field 'add_up_your_voice_chat_time_this_week'", TextView.class);
        femaleTalentPriceSettingActivity.accumulate_live_chat_time_this_week = Utils.findRequiredViewAsType(view, R.id.accumulate_live_chat_time_this_week, "field 'accumulate_live_chat_time_this_week'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws IllegalStateException.
        FemaleTalentPriceSettingActivity femaleTalentPriceSettingActivity = this.target;
        if (femaleTalentPriceSettingActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes any repeated unbind hit the exception above.
        this.target = null;
        femaleTalentPriceSettingActivity.RecyclerChatRules = null;
        femaleTalentPriceSettingActivity.seeBar1 = null;
        femaleTalentPriceSettingActivity.seeBar2 = null;
        femaleTalentPriceSettingActivity.seeBar3 = null;
        femaleTalentPriceSettingActivity.mineanchorVoiceAnswer = null;
        femaleTalentPriceSettingActivity.mineanchorVideoAnswer = null;
        femaleTalentPriceSettingActivity.msgPrice = null;
        femaleTalentPriceSettingActivity.audioPrice = null;
        femaleTalentPriceSettingActivity.videoPrice = null;
        femaleTalentPriceSettingActivity.descFemale1 = null;
        femaleTalentPriceSettingActivity.descFemale2 = null;
        femaleTalentPriceSettingActivity.liveTaskDescTitle = null;
        femaleTalentPriceSettingActivity.accumulate_text_chat_time_this_week = null;
        femaleTalentPriceSettingActivity.add_up_your_voice_chat_time_this_week = null;
        femaleTalentPriceSettingActivity.accumulate_live_chat_time_this_week = null;
        // Removing the listener drops the anonymous class's reference to the activity; the stored
        // view is then released too.
        this.viewLiveTaskDescTitle.setOnClickListener(null);
        this.viewLiveTaskDescTitle = null;
    }
}
