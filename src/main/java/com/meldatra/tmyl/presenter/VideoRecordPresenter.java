/*
 * Runs a camera preview, records a clip of at most 60 seconds, plays the clip back, and uploads it
 * for the anchorVerifyStep3 request. The view is cast to Fragment for its activity and context,
 * and to LifecycleProvider for the network chains. Shared state includes the open camera, recorder
 * and player, the surface holder from setSurfaceHolder, the preview size asked for in
 * startPreview, and the path of the last recording. The expected order is setSurfaceHolder, then
 * startPreview, then startRecord and stopRecord, then playRecord or submitVerify; releaseAll frees
 * whatever is still held.
 */
package com.meldatra.tmyl.presenter;

import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.utils.FileUtils;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.comm.OssUploader;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.SettingsContract;
import com.meldatra.tmyl.remote.VideoRecordApi;
import com.meldatra.tmyl.utils.CameraInfo;
import com.meldatra.tmyl.utils.CameraUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;

public class VideoRecordPresenter extends BasePresenter<SettingsContract.View2, VideoRecordApi>
        implements SettingsContract.BaseView {

    /**
     * Created in startRecord when null; stopRecord and releaseAll release it and set it to null,
     * so each recording after a stop gets a new instance.
     */
    private MediaRecorder mediaRecorder;

    /**
     * Opened by startPreview and startRecord. It is released and nulled by switchCamera,
     * startRecord, stopRecord, releaseAll and a failed startPreview.
     */
    private Camera camera;

    /**
     * Kept from startPreview so switchCamera and startRecord can ask for the same preview size
     * again.
     */
    private int previewWidth;

    private int previewHeight;

    private Camera.Size previewSize;

    private SurfaceHolder mSurfaceHolder;

    private MediaPlayer mediaPlayer;

    /**
     * Holds the storage root for a moment inside startRecord, then the full path of the recorded
     * file; submitVerify does nothing while it is empty.
     */
    private String path;

    /**
     * Its video field first holds the local file path, then is overwritten with the OSS key once
     * the upload succeeds.
     */
    private AnchorVerifyRequest verifyRequest;

    /**
     * Loaded on first use by startPreview, isCameraAvailable or startRecord; switchCamera reads it
     * without a null check, so one of those must run first.
     */
    private CameraInfo cameraInfo;

    @Override
    protected BaseModel createModel() {
        return new VideoRecordApi();
    }

    public VideoRecordPresenter() {
        verifyRequest = new AnchorVerifyRequest();
    }

    public void startPreview(int w, int h) {
        this.previewWidth = w;
        this.previewHeight = h;
        if (cameraInfo == null) {
            cameraInfo = CameraUtils.getCameraInfo();
        }
        // A front camera id of -1 makes the view show its reset state, and no camera is opened.
        if (cameraInfo.getFrontCameraId() == -1) {
            getView().showSettingsReset();
            return;
        }
        try {
            // Opens whichever camera id is current, which switchCamera may have changed from the
            // default.
            camera = Camera.open(cameraInfo.getCameraId());
            CameraUtils.setCameraDisplayOrientation(((Fragment) getView()).getActivity(), 0, camera);
            Camera.Parameters parameters = camera.getParameters();
            previewSize = CameraUtils.getOptimalPreviewSize(true, w, h, parameters.getSupportedPreviewSizes());
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            Logger.e(previewSize.width + "," + previewSize.height);
            getView().showSettingsRange(previewSize.width, previewSize.height);
            camera.setParameters(parameters);
            // Uses the holder set through setSurfaceHolder, so that must be called before the
            // preview starts.
            camera.setPreviewDisplay(mSurfaceHolder);
            camera.startPreview();
            getView().showSwitchOn();
        } catch (IOException | RuntimeException e) {
            // On failure the half-set-up camera is released and nulled so later calls don't reuse
            // it; the view is not told.
            e.printStackTrace();
            if (camera != null) {
                camera.release();
                camera = null;
            }
        }
    }

    public boolean isCameraAvailable() {
        if (cameraInfo == null) {
            cameraInfo = CameraUtils.getCameraInfo();
        }
        return cameraInfo.isAvailable();
    }

    public void switchCamera() {
        // Stores a camera facing constant as the id to open, then reopens the preview at the saved
        // size.
        if (cameraInfo.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            cameraInfo.setCameraId(Camera.CameraInfo.CAMERA_FACING_BACK);
        } else {
            cameraInfo.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        startPreview(previewWidth, previewHeight);
    }

    public void startRecord() {
        try {
            // Playback is stopped and the preview camera released first, so the camera can be
            // opened again for the recorder.
            stopPlayback();
            if (cameraInfo == null) {
                cameraInfo = CameraUtils.getCameraInfo();
            }
            if (cameraInfo.getFrontCameraId() == -1) {
                getView().showSettingsReset();
                return;
            }
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
            if (mediaRecorder == null) {
                mediaRecorder = new MediaRecorder();
            }
            camera = Camera.open(cameraInfo.getCameraId());
            if (camera != null) {
                CameraUtils.setCameraDisplayOrientation(((Fragment) getView()).getActivity(), 0, camera);
                Camera.Parameters parameters = camera.getParameters();
                previewSize = CameraUtils.getOptimalPreviewSize(true, previewWidth, previewHeight, parameters.getSupportedPreviewSizes());
                parameters.setPreviewSize(previewSize.width, previewSize.height);
                getView().showSettingsRange(previewSize.width, previewSize.height);
                camera.setParameters(parameters);
                // The camera must be unlocked before MediaRecorder.setCamera can use it; the catch
                // below and stopRecord lock it again.
                camera.unlock();
                mediaRecorder.setCamera(camera);
            }
            // The MediaRecorder state machine requires sources before the output format, encoders
            // and size after it, and prepare before start; reordering these calls makes them
            // throw.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);//音频源为摄像机麦克风
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);//视频源为摄像头  1
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);//文件格式
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);//音频编码格式 3
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);//视频编码格式
            // The output is fixed at 640x480, whatever preview size was chosen.
            mediaRecorder.setVideoSize(640, 480);
            mediaRecorder.setVideoFrameRate(30);//帧率设置
            mediaRecorder.setVideoEncodingBitRate(1024 * 1024);//比特率设置
            // The back camera gets a 90 degree hint and the front camera 270, so playback appears
            // upright.
            if (cameraInfo.getCameraId() == Camera.CameraInfo.CAMERA_FACING_BACK) {
                mediaRecorder.setOrientationHint(90);
            } else {
                mediaRecorder.setOrientationHint(270);
            }
            // 60 times 1000 gives a 60000 ms cap, alongside the per-second counter, which also
            // stops at 60.
            mediaRecorder.setMaxDuration(maxRecordSeconds * 1000);
            mediaRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());
            path = FileUtils.getStoragePath(((Fragment) getView()).getActivity());
            if (path != null) {
                File dir = new File(path + File.separator + "RecordVideo");
                if (!dir.exists()) {
                    dir.mkdir();
                }
                // Every recording uses the same file name, record_v.mp4, in the RecordVideo
                // folder.
                path = dir + "/record_v.mp4";
                mediaRecorder.setOutputFile(path);
                mediaRecorder.prepare();//预准备
                mediaRecorder.start();
                // The counter restarts at 0 and its first tick is posted one second after start.
                recordSeconds = 0;
                handler.postDelayed(runnable, 1000);
                getView().showSwitchOff();
            } else {
                // With no storage path the recorder is reset and nothing starts; the view gets no
                // message.
                mediaRecorder.reset();
            }
        } catch (Exception e) {
            // A failure leaves the camera locked again but still open, and the view shows the
            // recording-failed string.
            if (mediaRecorder != null) {
                mediaRecorder.reset();
            }
            if (camera != null) {
                camera.lock();
            }
            e.printStackTrace();
            getView().showSettingsError(((Fragment) getView()).getString(R.string.videorecord_failed));
        }
    }

    /**
     * MediaRecorder.stop throws if no data was recorded, for example when stopping at once. The
     * recorder is still reset and released, and the camera relocked and released, after the catch.
     */
    public void stopRecord() {
        try {
            // Settings are re-enabled and the tick removed before stop, so both still happen when
            // stop throws; if the recorder is null, the resulting exception is caught as well.
            getView().enableSettings();
            handler.removeCallbacks(runnable);
            mediaRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            camera.lock();
            camera.release();
            camera = null;
        }
    }

    /**
     * One player is reused; reset puts it back to idle so it can take a new data source and
     * surface on each call. Any failure is only printed.
     */
    public void playRecord() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDisplay(mSurfaceHolder);
            // When playback finishes, the player is reset and the view gets showSettingsSaved.
            mediaPlayer.setOnCompletionListener(this::onPlayCompleted);
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();//准备
            mediaPlayer.start();//开始
            getView().disableSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPlayCompleted(MediaPlayer player) {
        player.reset();
        getView().showSettingsSaved();
    }

    public void stopPlayback() {
        // Acts only while playing; a player that is idle or finished is left as it is.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    /**
     * Releases the recorder, camera and player without stopping or locking them first, clears the
     * holder and cancels any pending tick.
     */
    public void releaseAll() {
        mSurfaceHolder = null;
        handler.removeCallbacks(runnable);
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
        mSurfaceHolder = holder;
    }

    /**
     * Seconds counted by the ticking runnable since the current recording started.
     */
    private int recordSeconds = 0;

    private final int maxRecordSeconds = 60;

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the presenter must be
     * created on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler();

    /**
     * Each tick adds one second, shows it and posts itself again. Once the count equals 60, the
     * next tick calls stopRecord instead. Example: the tick at 60 s shows 60, and the tick at 61 s
     * stops the recording.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (recordSeconds == maxRecordSeconds) {
                stopRecord();
            } else {
                recordSeconds++;
                getView().showSettingsCount(recordSeconds);
                handler.postDelayed(this, 1000);
            }
        }
    };

    public void submitVerify() {
        // Does nothing until a recording has set a path.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        verifyRequest.setVideo(path);
        uploadVideo();
    }

    private void uploadVideo() {
        // The view must implement LifecycleProvider for this chain; the loading state shown here
        // stays until submitVerifyStep succeeds.
        model.getOssToken().compose(RxSchedulers.ioToMainFragment((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<OssToken>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().showSettingsLoading();
                    }

                    @Override
                    public void onNext(OssToken data) {
                        handleToken(data);
                    }

                    @Override
                    public void onFail(ApiError apiError) {
                        getView().showSettingsError(apiError.getErrorMessage());
                    }

                    private void handleToken(OssToken ossToken) {
                        uploadVideoFile(ossToken);
                    }
                });
    }

    private void uploadVideoFile(OssToken ossToken) {
        File file = new File(verifyRequest.getVideo());
        // Same "user/<userId>/<fileName>" layout as the profile uploads; only the key is put into
        // the request.
        final String key = UserManager.getInstance().getUserInfo().getId() + File.separator + file.getName();
        String iconPath = "user/" + key;
        OssUploader.upload(((Fragment) getView()).getContext(), ossToken, file, iconPath,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        verifyRequest.setVideo(key);
                        submitVerifyStep();
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // Shows the service exception's message when there is one, otherwise the
                        // client exception's message.
                        getView().showSettingsError(serviceException != null
                                ? serviceException.getMessage() : clientException.getMessage());
                    }
                });
    }

    private void submitVerifyStep() {
        // Sends the request carrying the uploaded video's key. Success only hides the loading
        // state, and failure shows the API message.
        model.anchorVerifyStep3(verifyRequest)
                .compose(RxSchedulers.ioToMainFragment((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFail(ApiError apiError) {
                        getView().showSettingsError(apiError.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object data) {
                        getView().hideSettingsLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

}
