package com.meldatra.tmyl.presenter;

import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.view.SurfaceHolder;

import androidx.fragment.app.Fragment;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.utils.FileUtils;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.utils.CameraInfo;
import com.meldatra.tmyl.camera.CameraInfoHolder;
import com.meldatra.tmyl.contract.RecordVideoContract;
import com.meldatra.tmyl.model.RecordVideoModel;
import com.meldatra.tmyl.utils.CameraUtils;

import java.io.File;

/**
 * Records the anchor's video (at most MAX_SECONDS) on the screen's surface and plays it back. The
 * screen holds the surface, releases the camera with it and starts the upload, which
 * VideoUploadCallback carries on; so the recording state is open to it.
 */
public class RecordVideoPresenter extends BasePresenter<RecordVideoContract.IView, RecordVideoModel> {

    static final int MAX_SECONDS = 60;

    public SurfaceHolder surfaceHolder;
    public MediaRecorder mediaRecorder;
    public Camera camera;
    public MediaPlayer mediaPlayer;
    public CameraInfo cameraInfo;
    /** The recorded file. */
    public String path;
    public final AnchorVerifyRequest authRequest = new AnchorVerifyRequest();
    public final Handler handler = new Handler();
    public final Runnable runnable = this::tick;

    private int previewWidth;
    private int previewHeight;
    private int recordSeconds;

    @Override
    protected BaseModel createModel() {
        return new RecordVideoModel();
    }

    private boolean hasFrontCamera() {
        if (cameraInfo == null) {
            cameraInfo = CameraInfoHolder.get();
        }
        if (cameraInfo.getFrontCameraId() == -1) {
            getView().showNotSupportedDialog();
            return false;
        }
        return true;
    }

    /** Opens the camera and sizes it to the preview, returning its parameters' preview size. */
    private Camera.Parameters openSized() {
        camera = Camera.open(cameraInfo.getCameraId());
        CameraUtils.setCameraDisplayOrientation(((Fragment) getView()).getActivity(), 0, camera);
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = CameraUtils.getOptimalPreviewSize(true, previewWidth, previewHeight, parameters.getSupportedPreviewSizes());
        parameters.setPreviewSize(size.width, size.height);
        getView().adjustPreviewSize(size.width, size.height);
        camera.setParameters(parameters);
        return parameters;
    }

    public void openCamera(int w, int h) {
        previewWidth = w;
        previewHeight = h;
        if (!hasFrontCamera()) {
            return;
        }
        try {
            openSized();
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            getView().showIdleState();
        } catch (Exception e) {
            if (camera != null) {
                camera.release();
                camera = null;
            }
        }
    }

    public void switchCamera() {
        cameraInfo.setCameraId(cameraInfo.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT);
        releaseCamera();
        openCamera(previewWidth, previewHeight);
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Records 640x480 H.264 with AAC to RecordVideo/record_v.mp4 in the app's storage. */
    public void startRecord() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        if (!hasFrontCamera()) {
            return;
        }
        try {
            releaseCamera();
            if (mediaRecorder == null) {
                mediaRecorder = new MediaRecorder();
            }
            openSized();
            camera.unlock();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setVideoSize(640, 480);
            mediaRecorder.setVideoFrameRate(30);
            mediaRecorder.setVideoEncodingBitRate(1024 * 1024);
            mediaRecorder.setOrientationHint(cameraInfo.getCameraId() == Camera.CameraInfo.CAMERA_FACING_BACK ? 90 : 270);
            mediaRecorder.setMaxDuration(MAX_SECONDS * 1000);
            mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
            File dir = new File(FileUtils.getStoragePath(((Fragment) getView()).getActivity()), "RecordVideo");
            if (!dir.exists()) {
                dir.mkdir();
            }
            path = new File(dir, "record_v.mp4").getPath();
            mediaRecorder.setOutputFile(path);
            mediaRecorder.prepare();
            mediaRecorder.start();
            recordSeconds = 0;
            handler.postDelayed(runnable, 1000);
            getView().showRecordingState();
        } catch (Exception e) {
            if (mediaRecorder != null) {
                mediaRecorder.reset();
            }
            if (camera != null) {
                camera.lock();
            }
            getView().showRecordError();
        }
    }

    private void tick() {
        if (recordSeconds == MAX_SECONDS) {
            stopRecord();
        } else {
            recordSeconds++;
            getView().showRecordCountdown(MAX_SECONDS - recordSeconds);
            handler.postDelayed(runnable, 1000);
        }
    }

    public void stopRecord() {
        handler.removeCallbacks(runnable);
        try {
            mediaRecorder.stop();
        } catch (Exception ignored) {
            // a recording too short to keep
        }
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
        }
        mediaRecorder = null;
        if (camera != null) {
            camera.lock();
            camera.release();
            camera = null;
        }
        getView().showRecordDoneState();
    }

    public void playVideo() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setOnCompletionListener(player -> {
                player.reset();
                getView().onVideoPlaybackEnded();
            });
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            getView().hidePlayButton();
        } catch (Exception ignored) {
            // nothing playable was recorded
        }
    }
}
