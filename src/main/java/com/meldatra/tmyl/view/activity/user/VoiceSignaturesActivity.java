/*
 * Screen where the user records, plays back and uploads a voice signature while reading a randomly
 * loaded prompt. The presenter supplies the prompt text, and its callbacks show or dismiss a
 * loading dialog. signatureRequest's key is the shared state: it is empty, holds the user's saved
 * signature, or holds the path of a fresh local recording. Recording is started through
 * PermissionHelper. It ends from a spread-view tap, on reaching the progress limit, or when the
 * screen is destroyed. A local recording can then be uploaded, or discarded with a confirmation on
 * back.
 */
package com.meldatra.tmyl.view.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.AudioPlayer;
import com.comm.lib.utils.AudioRecorder;
import com.comm.lib.util.DateUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.VoiceSignatureRequest;
import com.meldatra.tmyl.bean.response.RandomVoiceSignatureResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.VoicesignaturesContract;
import com.meldatra.tmyl.presenter.VoiceSignaturePresenter;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.widget.floating.SpreadView;

import java.io.File;

public class VoiceSignaturesActivity extends BaseActivity2 implements VoicesignaturesContract.View2 {

    @BindView(R.id.audioview_anim)
    LottieAnimationView audioWaveView;
    @BindView(R.id.voicesBottomSlogan)
    TextView voicesBottomSlogan;
    @BindView(R.id.the_recording_a_second)
    TextView theRecordingASecond;
    @BindView(R.id.audio_playback)
    ImageView audioPlayback;
    @BindView(R.id.spreadView)
    SpreadView spreadView;
    @BindView(R.id.voice_updateed_recording)
    ImageView voiceUpdateedRecording;
    @BindView(R.id.voice_updateed)
    TextView voiceUpdateed;
    @BindView(R.id.voices_msg_title)
    TextView voicesMsgTitle;
    @BindView(R.id.voices_msg)
    TextView voicesMsg;
    @BindView(R.id.voice_ok_recording)
    ImageView voiceOkRecording;
    @BindView(R.id.voice_start_the_recording)
    ImageView voiceStartTheRecording;

    /**
     * The recorder and player are created once per activity and reused for every take and
     * playback.
     */
    private AudioRecorder voiceRecorder = new AudioRecorder();//录音器
    private AudioPlayer voicePlayer = new AudioPlayer();//播放器
    /**
     * Its key is what gets played and uploaded. requestPermission clears it, finishRecording and
     * resetRecording set it, and goBack inspects it.
     */
    VoiceSignatureRequest signatureRequest = new VoiceSignatureRequest();

    /**
     * Stays null until the first random prompt arrives. resetRecording uses it to restore the
     * prompt's bottom slogan.
     */
    RandomVoiceSignatureResponse signatureResponse;

    @Override
    public int getLayoutId() {
        return R.layout.activity_voicesignatures;
    }

    @Override
    public BasePresenter initPresenter() {
        // The presenter field is later cast to VoiceSignaturePresenter, so the object returned
        // here must be of that type.
        return createPresenter();
    }

    @Override
    public void initView(Bundle bundle) {
        // The random prompt is requested straight away, and the re-record and confirm buttons stay
        // hidden until a take exists.
        setTitleText(getString(R.string.voice_signatures));
        ((VoiceSignaturePresenter) this.presenter).loadRandomVoiceSignature();


        voiceUpdateedRecording.setVisibility(View.GONE);
        voiceOkRecording.setVisibility(View.GONE);
        // A user with a saved signature starts with it as the key, so playback works without
        // recording; getDuration's return value is ignored here.
        if (!TextUtils.isEmpty(UserManager.getInstance().getUser().getVoiceSignature())) {
            signatureRequest.setKey(UserManager.getInstance().getUser().getVoiceSignature());
            voicePlayer.getDuration(signatureRequest.getKey());
        }
    }

    public VoiceSignaturePresenter createPresenter() {
        return new VoiceSignaturePresenter();
    }

    @OnClick({R.id.voice_updateed_recording, R.id.audio_playback, R.id.voice_start_the_recording, R.id.spreadView, R.id.voice_updateed, R.id.voice_ok_recording, R.id.audioview_anim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.audio_playback:
                // Without a key there is nothing to play, so only a toast is shown. Otherwise the
                // button toggles between stopping and starting playback.
                if (TextUtils.isEmpty(signatureRequest.getKey())) {
                    ToastHelper.getToast().showToast(this, R.string.there_is_no_voice_signature_yet);
                    break;
                }
                if (voicePlayer.isPlaying()) {
                    voicePlayer.stop();
                } else {
                    playSignature();
                }
                break;
            // The spread view is shown while recording, so tapping it ends the current take.
            case R.id.spreadView:
                finishRecording();
                break;
            case R.id.voice_ok_recording:
                // The request is uploaded only when the key names an existing file, meaning a
                // local take; an empty key or remote address shows the not-found toast instead.
                File audioFile = new File(signatureRequest.getKey());
                if (audioFile.exists()) {
                    ((VoiceSignaturePresenter) this.presenter).uploadVoice(signatureRequest, audioFile);
                } else {
                    ToastHelper.getToast().showToast(this, R.string.the_recording_file_was_not_found);
                }
                break;
            case R.id.voice_start_the_recording:
                // Any previous take is discarded first; the recording itself starts through
                // PermissionHelper's permission check.
                resetRecording();
                PermissionHelper.requestPermissionWithCheck(this);
                break;
            case R.id.voice_updateed_recording:
                // Re-record discards the current take and returns to the idle state with the start
                // button visible.
                resetRecording();
                voiceStartTheRecording.setVisibility(View.VISIBLE);
                spreadView.setVisibility(View.GONE);
                break;
            case R.id.voice_updateed:
                // A new random prompt is loaded only while no recording is running; otherwise the
                // user is asked to stop first.
                if (!voiceRecorder.isRecording()) {
                    ((VoiceSignaturePresenter) this.presenter).loadRandomVoiceSignature();
                } else {
                    ToastHelper.getToast().showToast(this, R.string.please_pause_recording_and_reset_the_signature);
                }
                break;
            case R.id.audioview_anim:
                // Tapping the wave animation stops playback and restores the same idle play state
                // that the player's onStop callback sets.
                voicePlayer.stop();
                audioWaveView.setVisibility(View.GONE);
                audioPlayback.setVisibility(View.VISIBLE);
                theRecordingASecond.setVisibility(View.VISIBLE);
                audioPlayback.setImageResource(R.drawable.ic_voicesign_play);
                break;
        }
    }

    /**
     * Stops any playback, then, only if a take is running, stops it, stores its file path as the
     * key and switches to the review buttons.
     */
    private void finishRecording() {
        if (voicePlayer.isPlaying())
            voicePlayer.stop();

        if (voiceRecorder.isRecording()) {
            voiceRecorder.stopRecording();
            signatureRequest.setKey(voiceRecorder.getFilePath());

            voiceUpdateedRecording.setVisibility(View.VISIBLE);
            voiceOkRecording.setVisibility(View.VISIBLE);
            voiceStartTheRecording.setVisibility(View.VISIBLE);

            spreadView.stopAnimation();
            spreadView.setVisibility(View.GONE);


            // A take whose getDuration() returns 5 or less is thrown away. For example 3 shows the
            // toast, and resetRecording deletes the file just stored as the key.
            if (voiceRecorder.getDuration() <= 5) {
                ToastHelper.getToast().showToast(this, R.string.the_recording_was_re_recorded_in_less_than_seconds);
                resetRecording();
            }
        }
    }

    /**
     * Does nothing for an empty key. Otherwise it switches to the playing state and installs a
     * listener that restores the idle state when playback stops.
     */
    private void playSignature() {
        if (TextUtils.isEmpty(signatureRequest.getKey())) {
            return;
        }
        audioWaveView.setVisibility(View.VISIBLE);
        audioPlayback.setVisibility(View.VISIBLE);
        theRecordingASecond.setVisibility(View.GONE);
        audioPlayback.setImageResource(R.drawable.ic_voicesignatures_stop);
        voicePlayer.setListener(new AudioPlayer.PlayerListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                // Playback can stop after the activity is destroyed, so views are only updated
                // while it is still alive.
                if (!isDestroyed()) {
                    audioWaveView.setVisibility(View.GONE);
                    audioPlayback.setVisibility(View.VISIBLE);
                    theRecordingASecond.setVisibility(View.VISIBLE);
                    audioPlayback.setImageResource(R.drawable.ic_voicesign_play);
                }
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onResume() {
            }

            @Override
            public void onProgress(int progress) {
            }
        });
        // A key holding "http:" or "https:" is played from its remote address; otherwise the
        // recorder's file path is played, which is the same file the key was set to when recording stopped.
        if (signatureRequest.getKey().contains("http:") || signatureRequest.getKey().contains("https:")) {
            voicePlayer.play(signatureRequest.getKey());
        } else {
            voicePlayer.play(voiceRecorder.getFilePath());
        }
    }


    @Override
    public void showSignatureWarning(String msg) {
        // Shows the presenter's message and closes the loading dialog opened by onSignatureLoaded
        // or onSignatureRandomized.
        ToastHelper.getToast().showMessage(this, msg);
        dismissLoading();
    }

    @Override
    public void onSignatureLoaded() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showRandomSignature(RandomVoiceSignatureResponse response) {
        // The response is kept so that resetRecording can put its bottom slogan back later.
        signatureResponse = response;
        dismissLoading();
        voicesMsg.setText(response.getContent());
        voicesMsgTitle.setText(response.getTitle());
        voicesBottomSlogan.setText(response.getBottomSlogan());
    }

    @Override
    public void showSignatureError(String msg) {
        ToastHelper.getToast().showMessage(this, msg);
        dismissLoading();

        // On error the current take is also reset, which deletes a local recording file and
        // restores the saved or empty key.
        resetRecording();
    }

    @Override
    public void onSignatureRandomized() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onSignatureSaved() {
        ToastHelper.getToast().showToast(this, R.string.submit_success);
        dismissLoading();
        finish();//保存语音签名成功时将界面关闭

    }

    //如果录制过语音文件要提醒用户是否放弃本次修改
    @Override
    public void goBack() {

        // An empty key or one containing a remote address means nothing new was recorded, so back
        // leaves at once without a dialog.
        if (!TextUtils.isEmpty(signatureRequest.getKey()) && !signatureRequest.getKey().contains("http:") && !signatureRequest.getKey().contains("https:")) {
            ToastHelper.getDialog().showConfirmDialog(this,
                    getString(R.string.hint),
                    getString(R.string.recorded_speech_is_available),
                    getString(R.string.cancel),
                    getString(R.string.confirm), VoiceSignaturesActivity::ignoreClick, this::onExitConfirmed);
        } else {
            super.goBack();
        }

    }

    /**
     * Handler for the cancel button; it does nothing, so the user stays on the screen.
     */
    private static void ignoreClick(View view) {
    }

    /**
     * Calls super.goBack directly, because calling this.goBack would run the unsaved-recording
     * check and show the dialog again.
     */
    private void onExitConfirmed(View view) {
        super.goBack();
    }

    /**
     * Starts a new take: stops playback, clears the key, shows the animated spread view, caps the
     * recorder at 200 and starts recording.
     */
    void requestPermission() {
        if (voicePlayer.isPlaying()) {
            voicePlayer.stop();
        }

        audioPlayback.setImageResource(R.drawable.ic_voicesign_play);
        audioWaveView.setVisibility(View.GONE);
        theRecordingASecond.setVisibility(View.VISIBLE);
        // Clearing the key means an interrupted take leaves no stale path; finishRecording sets
        // the new file's path when the take stops.
        signatureRequest.setKey("");
        voiceStartTheRecording.setVisibility(View.GONE);
        spreadView.setVisibility(View.VISIBLE);
        spreadView.startAnimation();
        voiceRecorder.setMaxDuration(200);
        voiceRecorder.setListener(new AudioRecorder.RecordListener() {
            @Override
            public void onProgress(int progress) {
                if (voicesBottomSlogan != null) {
                    // post runs the update on the UI thread, where the slogan view may be touched;
                    // the null check guards against a missing view.
                    voicesBottomSlogan.post(() -> updateProgress(progress));
                }
            }

            @Override
            public void onComplete() {
            }

            private void updateProgress(int progress) {
                // Progress reaching 200, the same value given to setMaxDuration, ends the take
                // automatically. The slogan is still updated afterwards, so at 200 it shows that
                // formatted duration.
                if (progress >= 200) {
                    finishRecording();//达到最大时长时自动结束录制
                }
                voicesBottomSlogan.setText(DateUtil.formatDuration(progress));
            }
        });
        voiceRecorder.startRecording(getActivity());
    }

    /**
     * Deletes a local take, then restores the key to the user's saved signature or to empty, and
     * puts the buttons and slogan back to the idle state.
     */
    private void resetRecording() {
        // Only a key that names an existing file gets deleted. An empty key or a remote address is
        // left alone, since exists() is false for it.
        File audioFile = new File(signatureRequest.getKey());
        voicePlayer.stop();
        if (audioFile.exists()) {
            audioFile.delete();
        }
        if (!TextUtils.isEmpty(UserManager.getInstance().getUser().getVoiceSignature())) {
            signatureRequest.setKey(UserManager.getInstance().getUser().getVoiceSignature());
            int duration = voicePlayer.getDuration(signatureRequest.getKey());
            // The player's duration is divided by 1000 before formatting; for example 12000
            // becomes 12.
            voicesBottomSlogan.setText(DateUtil.formatDuration(duration / 1000));
        } else {
            signatureRequest.setKey("");
            //恢复默认提示
            voicesBottomSlogan.setText("点击按钮开始录制");
        }
        // Once a prompt has loaded, its slogan replaces whichever text the branch above set.
        if (signatureResponse != null) {
            voicesBottomSlogan.setText(signatureResponse.getBottomSlogan());
        }
        voiceUpdateedRecording.setVisibility(View.GONE);
        voiceOkRecording.setVisibility(View.GONE);
        spreadView.stopAnimation();
        audioWaveView.setVisibility(View.GONE);
        audioPlayback.setVisibility(View.VISIBLE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result is also handed to PermissionHelper, which decides what happens
        // after the user answers.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and any running recording so audio does not go on after the screen is gone.
        voicePlayer.stop();
        if (voiceRecorder.isRecording()) {
            voiceRecorder.stopRecording();
        }
    }


}
