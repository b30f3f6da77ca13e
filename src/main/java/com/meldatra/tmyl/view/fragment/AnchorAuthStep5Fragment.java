/*
 * Records a short voice sample, lets the user play it back, and submits it as the voice of an
 * anchor verification request. The start button goes through PermissionUtil. requestPermission
 * then toggles: it stops any playback, then either stops a running recording and stores its file
 * in verifyRequest, or starts a new one whose listeners update the timer text and store the file
 * on completion. Next stops playback or a running recording first, then submits only if a voice
 * file is held. Success posts AnchorAuthEvent(6).
 */
package com.meldatra.tmyl.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.bus.EventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.util.VoicePlayer;
import com.comm.lib.util.VoiceRecorder;
import com.comm.lib.view.base.BaseFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.rxbus.AnchorAuthEvent;
import com.meldatra.tmyl.contract.AnchorAuthStep5Contract;
import com.meldatra.tmyl.presenter.AnchorAuthStep5Presenter;
import com.meldatra.tmyl.common.DialogHelper;

public class AnchorAuthStep5Fragment extends BaseFragment implements AnchorAuthStep5Contract.View {

    @BindView(R.id.anchorauthstep5_voice_record_start)
    ImageView anchorauthstep5VoiceRecordStart;
    @BindView(R.id.anchorauthstep5_voice_record_time)
    TextView anchorauthstep5VoiceRecordTime;
    @BindView(R.id.anchorauthstep5_voice_record_play)
    ImageView anchorauthstep5VoiceRecordPlay;
    @BindView(R.id.anchorauthstep5_next)
    Button anchorauthstep5Next;

    /**
     * Shared by the start, play and next buttons: isRecording and mFileName decide what each one
     * does, and mFileName is the file put into verifyRequest.
     */
    private VoiceRecorder voiceRecorder = new VoiceRecorder();
    private VoicePlayer voicePlayer = new VoicePlayer();

    /**
     * voice stays null until a recording is stopped or completes, and that null is what Next
     * checks.
     */
    private AnchorVerifyRequest verifyRequest = new AnchorVerifyRequest();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anchorauthstep5;
    }

    @Override
    public BasePresenter createPresenter() {
        return new AnchorAuthStep5Presenter();
    }


    @OnClick({R.id.anchorauthstep5_voice_record_start, R.id.anchorauthstep5_voice_record_play, R.id.anchorauthstep5_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.anchorauthstep5_voice_record_start:
                // The start button only hands the fragment to PermissionUtil; the record toggle
                // itself lives in requestPermission.
                PermissionUtil.requestPermissions(this);
                break;
            case R.id.anchorauthstep5_voice_record_play:
                // Playback runs only when no recording is running and one has produced a file;
                // otherwise the tap does nothing.
                if (!voiceRecorder.isRecording && voiceRecorder.mFileName != null) {
                    voicePlayer.listener = new VoicePlayer.Listener() {
                        private void updateTime(int time) {
                            // A progress value of 7 reads 00:07.
                            anchorauthstep5VoiceRecordTime.setText(String.format("00:%02d", time));
                        }
                        @Override
                        public void onProgress(int time) {
                            // Posted through the timer view so the text changes on the main
                            // thread, whatever thread reports progress.
                            anchorauthstep5VoiceRecordTime.post(() -> updateTime(time));
                        }

                        @Override
                        public void onStop() {

                        }
                    };
                    voicePlayer.play(voiceRecorder.mFileName);
                }
                break;
            case R.id.anchorauthstep5_next:
                // Next while playing only stops playback, then goes on to the check for a saved
                // voice below.
                if (voicePlayer.isPlaying) {
                    voicePlayer.stop();
                } else if (voiceRecorder.isRecording) {
                    voiceRecorder.stopRecording();
                    // Saving the file here means tapping Next mid-recording submits what has been
                    // recorded so far.
                    verifyRequest.setVoice(voiceRecorder.mFileName);
                    //录制完成时更换为开始录制按钮
                    anchorauthstep5VoiceRecordStart.setImageResource(R.drawable.ic_circle_red);
                }


                if (verifyRequest.getVoice() == null) {
                    DialogHelper.getInstance();
                    ToastUtil.showResId(getActivity(), R.string.hint_please_choose_a_voice);
                } else {
                    ((AnchorAuthStep5Presenter) presenter).commit(verifyRequest);
                }
                break;
        }
    }

    /**
     * Toggle behind the start button. The icon marks the state: a red circle when idle, a red
     * square while recording.
     */
    void requestPermission() {
        if (voicePlayer.isPlaying) {
            voicePlayer.stop();
        }
        if (voiceRecorder.isRecording){
            voiceRecorder.stopRecording();
            verifyRequest.setVoice(voiceRecorder.mFileName);
            //录制完成时更换为开始录制按钮
            anchorauthstep5VoiceRecordStart.setImageResource(R.drawable.ic_circle_red);
        } else {
            //开始录制时更换为停止按钮
            anchorauthstep5VoiceRecordStart.setImageResource(R.drawable.ic_rect_red);
            voiceRecorder.maxDuration = 10;
            voiceRecorder.listener = new VoiceRecorder.Listener() {
                private void updateTime(int time) {
                    anchorauthstep5VoiceRecordTime.setText(String.format("00:%02d", time));
                }
                @Override
                public void onProgress(int time) {
                    anchorauthstep5VoiceRecordTime.post(() -> updateTime(time));
                }

                @Override
                public void onComplete() {
                    // The file is stored here too, so a take that finishes on its own can be
                    // submitted without a manual stop.
                    verifyRequest.setVoice(voiceRecorder.mFileName);
                    //录制完成时更换为开始录制按钮
                    anchorauthstep5VoiceRecordTime.post(() -> updateStartIcon());
                }

                private void updateStartIcon() {
                    anchorauthstep5VoiceRecordStart.setImageResource(R.drawable.ic_circle_red);
                }
            };
            voiceRecorder.startRecording(getActivity());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results must reach PermissionUtil, since the start button's handling goes entirely
        // through it.
        PermissionUtil.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void showLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showError(String error) {
        dismissLoading();
        DialogHelper.getInstance();
        ToastUtil.showText(getActivity(), error);
    }

    @Override
    public void onVerifySuccess() {
        // Closes the dialog opened by showLoading before AnchorAuthEvent(6) is posted.
        dismissLoading();
        EventBus.post(new AnchorAuthEvent(6));
    }

}
