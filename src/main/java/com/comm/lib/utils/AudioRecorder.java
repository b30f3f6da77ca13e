package com.comm.lib.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;

/**
 * Records the microphone to an AAC file in the cache folder, reporting the seconds recorded and
 * stopping by itself at maxDuration seconds.
 */
public class AudioRecorder {
    public interface RecordListener {
        default void onProgress(int seconds) {
        }

        default void onComplete() {
        }
    }

    public RecordListener listener;
    public boolean isRecording;
    public String mFileName;
    public int maxDuration = 60;
    private MediaRecorder recorder;
    private int seconds;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!isRecording) {
                return;
            }
            seconds++;
            if (listener != null) {
                listener.onProgress(seconds);
            }
            if (seconds >= maxDuration) {
                stopRecording();
                if (listener != null) {
                    listener.onComplete();
                }
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    public void setMaxDuration(int seconds) {
        maxDuration = seconds;
    }

    public void startRecording(Context context) {
        mFileName = new File(context.getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac").getAbsolutePath();
        seconds = 0;
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(mFileName);
            recorder.prepare();
            recorder.start();
            isRecording = true;
            handler.postDelayed(tick, 1000);
        } catch (Exception e) {
            Log.e("AudioRecorder", "cannot record", e);
            recorder.release();
            recorder = null;
        }
    }

    public void stopRecording() {
        if (!isRecording) {
            return;
        }
        isRecording = false;
        handler.removeCallbacks(tick);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Log.e("AudioRecorder", "stopped too early", e);
        }
        recorder.release();
        recorder = null;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public String getFilePath() {
        return mFileName;
    }

    /** Seconds recorded so far (or in the last recording). */
    public int getDuration() {
        return seconds;
    }
}
