/*
 * Binds ChatChargingSettingsActivity's view fields to views looked up by id in a root view, and
 * routes clicks on three row containers to the activity's onViewClicked. The constructor finds and
 * casts each required view, stores it in the target, and keeps the three clickable views so that
 * unbind can later detach their listeners. unbind clears every field and listener and may run only
 * once; a second call throws IllegalStateException.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.meldatra.tmyl.R;

public class ChatChargingSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Stays set from construction until unbind; unbind treats null here as proof that the bindings
     * were already cleared.
     */
    private ChatChargingSettingsActivity target;

    /**
     * These clickable views are kept apart from the target's fields because unbind nulls those
     * fields but still has to remove the listeners from these views.
     */
    private View btnSettingVoiceView;
    private View btnSettingVideoView;
    private View btnMsgPriceView;

    /**
     * Each required lookup fails right here if the layout under source lacks the id or holds a
     * view of another type, instead of leaving a null field to fail later.
     */
    public ChatChargingSettingsActivity_ViewBinding(final ChatChargingSettingsActivity target, View source) {
        this.target = target;

        target.theVoiceAnswered = Utils.findRequiredViewAsType(source, R.id.the_voice_answered, "field 'theVoiceAnswered'", TextView.class);
        target.settingVoice = Utils.findRequiredViewAsType(source, R.id.setting_voice, "field 'settingVoice'", SwitchButton.class);
        target.settingVoiceTxt = Utils.findRequiredViewAsType(source, R.id.setting_voice_txt, "field 'settingVoiceTxt'", TextView.class);
        // The view is looked up once as a plain View and then cast, so one object is both the
        // activity's field and the host of the click listener; the description text names both for
        // error messages.
        View btnSettingVoiceClick = Utils.findRequiredView(source, R.id.btn_setting_voice, "field 'btnSettingVoice' and method 'onViewClicked'");
        target.btnSettingVoice = Utils.castView(btnSettingVoiceClick, R.id.btn_setting_voice, "field 'btnSettingVoice'", RelativeLayout.class);
        btnSettingVoiceView = btnSettingVoiceClick;
        // The debouncing listener lets rapid repeated taps reach the handler only once.
        btnSettingVoiceClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three rows share this one handler, so onViewClicked must tell them apart by
                // the clicked view's id.
                target.onViewClicked(v);
            }
        });

        target.videoPhone = Utils.findRequiredViewAsType(source, R.id.video_phone, "field 'videoPhone'", TextView.class);
        target.settingVideo = Utils.findRequiredViewAsType(source, R.id.setting_video, "field 'settingVideo'", SwitchButton.class);
        target.settingVideoTxt = Utils.findRequiredViewAsType(source, R.id.setting_video_txt, "field 'settingVideoTxt'", TextView.class);
        View btnSettingVideoClick = Utils.findRequiredView(source, R.id.btn_setting_video, "field 'btnSettingVideo' and method 'onViewClicked'");
        target.btnSettingVideo = Utils.castView(btnSettingVideoClick, R.id.btn_setting_video, "field 'btnSettingVideo'", RelativeLayout.class);
        btnSettingVideoView = btnSettingVideoClick;
        btnSettingVideoClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.dmsPrice = Utils.findRequiredViewAsType(source, R.id.dms_price, "field 'dmsPrice'", TextView.class);
        target.settingMsgPrice = Utils.findRequiredViewAsType(source, R.id.setting_msg_price, "field 'settingMsgPrice'", TextView.class);
        View btnMsgPriceClick = Utils.findRequiredView(source,R.id.btn_msg_price, "field 'btnMsgPrice' and method 'onViewClicked'");
        target.btnMsgPrice = Utils.castView(btnMsgPriceClick,R.id.btn_msg_price, "field 'btnMsgPrice'", RelativeLayout.class);
        btnMsgPriceView = btnMsgPriceClick;
        btnMsgPriceClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable for clearing its fields after this.target
        // has been set to null.
        ChatChargingSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.theVoiceAnswered = null;
        target.settingVoice = null;
        target.settingVoiceTxt = null;
        target.btnSettingVoice = null;
        target.videoPhone = null;
        target.settingVideo = null;
        target.settingVideoTxt = null;
        target.btnSettingVideo = null;
        target.dmsPrice = null;
        target.settingMsgPrice = null;
        target.btnMsgPrice = null;

        // Removing the listeners drops the anonymous listeners, which captured the activity, so
        // the views no longer point back to it.
        btnSettingVoiceView.setOnClickListener(null);
        btnSettingVoiceView = null;
        btnSettingVideoView.setOnClickListener(null);
        btnSettingVideoView = null;
        btnMsgPriceView.setOnClickListener(null);
        btnMsgPriceView = null;
    }
}
