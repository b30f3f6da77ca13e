package com.meldatra.tmyl.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.floating.SpreadView;

/** Binds the views of VoiceSignaturesActivity and wires its clickable ones to onViewClicked; unbind() clears them. */
public class VoiceSignaturesActivity_ViewBinding implements Unbinder {
    private VoiceSignaturesActivity target;
    private View viewVoiceUpdateedRecording;
    private View viewAudioPlayback;
    private View viewVoiceStartTheRecording;
    private View viewSpreadView;
    private View viewVoiceUpdateed;
    private View viewVoiceOkRecording;
    private View viewAudioviewAnim;

    public VoiceSignaturesActivity_ViewBinding(final VoiceSignaturesActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.audioview_anim, "field 'audioWaveView' and method 'onViewClicked'");
        target.audioWaveView = Utils.castView(view, R.id.audioview_anim, "field 'audioWaveView'", LottieAnimationView.class);
        viewAudioviewAnim = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.voicesBottomSlogan = Utils.findRequiredViewAsType(source, R.id.voicesBottomSlogan, "field 'voicesBottomSlogan'", TextView.class);
        target.theRecordingASecond = Utils.findRequiredViewAsType(source, R.id.the_recording_a_second, "field 'theRecordingASecond'", TextView.class);
        view = Utils.findRequiredView(source, R.id.audio_playback, "field 'audioPlayback' and method 'onViewClicked'");
        target.audioPlayback = Utils.castView(view, R.id.audio_playback, "field 'audioPlayback'", ImageView.class);
        viewAudioPlayback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.spreadView, "field 'spreadView' and method 'onViewClicked'");
        target.spreadView = Utils.castView(view, R.id.spreadView, "field 'spreadView'", SpreadView.class);
        viewSpreadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.voice_updateed_recording, "field 'voiceUpdateedRecording' and method 'onViewClicked'");
        target.voiceUpdateedRecording = Utils.castView(view, R.id.voice_updateed_recording, "field 'voiceUpdateedRecording'", ImageView.class);
        viewVoiceUpdateedRecording = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.voice_updateed, "field 'voiceUpdateed' and method 'onViewClicked'");
        target.voiceUpdateed = Utils.castView(view, R.id.voice_updateed, "field 'voiceUpdateed'", TextView.class);
        viewVoiceUpdateed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.voicesMsgTitle = Utils.findRequiredViewAsType(source, R.id.voices_msg_title, "field 'voicesMsgTitle'", TextView.class);
        target.voicesMsg = Utils.findRequiredViewAsType(source, R.id.voices_msg, "field 'voicesMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.voice_ok_recording, "field 'voiceOkRecording' and method 'onViewClicked'");
        target.voiceOkRecording = Utils.castView(view, R.id.voice_ok_recording, "field 'voiceOkRecording'", ImageView.class);
        viewVoiceOkRecording = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.voice_start_the_recording, "field 'voiceStartTheRecording' and method 'onViewClicked'");
        target.voiceStartTheRecording = Utils.castView(view, R.id.voice_start_the_recording, "field 'voiceStartTheRecording'", ImageView.class);
        viewVoiceStartTheRecording = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VoiceSignaturesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.audioWaveView = null;
        target.voicesBottomSlogan = null;
        target.theRecordingASecond = null;
        target.audioPlayback = null;
        target.spreadView = null;
        target.voiceUpdateedRecording = null;
        target.voiceUpdateed = null;
        target.voicesMsgTitle = null;
        target.voicesMsg = null;
        target.voiceOkRecording = null;
        target.voiceStartTheRecording = null;

        viewVoiceUpdateedRecording.setOnClickListener(null);
        viewVoiceUpdateedRecording = null;
        viewAudioPlayback.setOnClickListener(null);
        viewAudioPlayback = null;
        viewVoiceStartTheRecording.setOnClickListener(null);
        viewVoiceStartTheRecording = null;
        viewSpreadView.setOnClickListener(null);
        viewSpreadView = null;
        viewVoiceUpdateed.setOnClickListener(null);
        viewVoiceUpdateed = null;
        viewVoiceOkRecording.setOnClickListener(null);
        viewVoiceOkRecording = null;
        viewAudioviewAnim.setOnClickListener(null);
        viewAudioviewAnim = null;
    }
}
