package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.GreetMessageType;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.bean.request.GreetMessageRequest;
import com.meldatra.tmyl.comm.OssUploader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.network.ServiceFactory;

import java.io.File;
import java.io.IOException;

/** Records a voice greeting, uploads it and saves it as a VOICE greeting. */
public class AddVoiceGreetingDialog extends Dialog {
    private final TextView record;
    private final SAPI api = ServiceFactory.getInstance().create(SAPI.class);
    private VoiceGreetingListener listener;
    private MediaRecorder recorder;
    private File voiceFile;

    public interface VoiceGreetingListener {
        void Success();
    }

    public interface Callback extends VoiceGreetingListener {
    }

    public AddVoiceGreetingDialog(Context context, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_addvoicegreeting, null);
        setContentView(view);
        record = (TextView) view.findViewById(R.id.addvoicegreeting_record);
        record.setOnClickListener(v -> toggleRecord());
        view.findViewById(R.id.addvoicegreeting_save).setOnClickListener(v -> save());
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        setOnDismissListener(d -> stopRecord());
    }

    public void setVoiceGreetingListener(VoiceGreetingListener listener) {
        this.listener = listener;
    }

    private void toggleRecord() {
        if (recorder != null) {
            stopRecord();
            return;
        }
        voiceFile = new File(getContext().getCacheDir(), "greet_" + System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            record.setText(R.string.stop_record);
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            voiceFile = null;
            ToastHelper.getInstance().showToastRes(getContext(), R.string.record_fail);
        }
    }

    private void stopRecord() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before any audio was taken: nothing usable
            voiceFile = null;
        }
        recorder.release();
        recorder = null;
        record.setText(R.string.start_record);
    }

    private void save() {
        stopRecord();
        if (voiceFile == null || !voiceFile.exists()) {
            ToastHelper.getInstance().showToastRes(getContext(), R.string.record_first);
            return;
        }
        api.getOssToken().compose(RxSchedulers.ioToMain()).subscribe(new ResponseObserver<OssToken>() {
            @Override
            public void onSuccess(OssToken token) {
                upload(token);
            }

            @Override
            public void onError(ApiError error) {
                ToastHelper.getInstance().showToast(getContext(), error.getErrorMessage());
            }
        });
    }

    private void upload(OssToken token) {
        final String key = UserManager.getInstance().getUser().getId() + "/" + voiceFile.getName();
        OssUploader.upload(getContext(), token, voiceFile, "user/" + key, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                record.post(() -> saveGreeting(key));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                record.post(() -> ToastHelper.getInstance().showToastRes(getContext(), R.string.upload_fail));
            }
        });
    }

    private void saveGreeting(String key) {
        GreetMessageRequest request = new GreetMessageRequest();
        request.setMessage(key);
        request.setType(GreetMessageType.VOICE);
        api.getSaveGreetMessage(request).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (listener != null) {
                    listener.Success();
                }
                dismiss();
            }

            @Override
            public void onError(ApiError error) {
                ToastHelper.getInstance().showToast(getContext(), error.getErrorMessage());
            }
        });
    }
}
