/*
 * Records a short video in a camera preview and submits it, keeping the buttons in step with the
 * recording state. Clicks go through onClick to RecordVideoPresenter, which answers through the
 * RecordVideoContract.IView methods here, and each of those sets the visible controls for idle,
 * recording or recorded. The SurfaceHolder callbacks hand the preview surface to the presenter,
 * open the camera once the surface exists, and release the recorder, camera and player when it
 * goes away. The visibility of the "recording" and "recorded" labels is the only record state this
 * class reads, and the face-switch and submit checks depend on it. An upload fetches an OSS token
 * through the model, and a finished upload posts an AnchorAuthEvent on the app event bus.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.Gravity;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.ToastUtil;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.UiProvider;
import com.meldatra.tmyl.bean.rxbus.AnchorAuthEvent;
import com.meldatra.tmyl.utils.CameraInfo;
import com.meldatra.tmyl.camera.CameraInfoHolder;
import com.meldatra.tmyl.contract.RecordVideoContract;
import com.meldatra.tmyl.model.RecordVideoModel;
import com.meldatra.tmyl.presenter.RecordVideoPresenter;
import com.meldatra.tmyl.presenter.VideoUploadCallback;
import com.meldatra.tmyl.view.widget.CameraSurfaceView;
import com.comm.lib.bus.AppEventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.rx.RxTransformers;
import com.comm.lib.view.base.BaseMvpFragment;
import com.orhanobut.logger.Logger;

public class AnchorAuthStep3NewFragment extends BaseMvpFragment
        implements SurfaceHolder.Callback, RecordVideoContract.IView {

    @BindView(R.id.videorecord_control)
    LinearLayout videorecordControl;

    @BindView(R.id.videorecord_faceswitch)
    ImageView videorecordFaceswitch;

    @BindView(R.id.videorecord_play)
    ImageView videorecordPlay;

    /**
     * Visible only in the recording state; the submit branch of onClick reads it to refuse an
     * upload while a recording is running.
     */
    @BindView(R.id.videorecord_recording)
    TextView videorecordRecording;

    /**
     * Its visibility stands for "a finished recording is on screen": face switching asks for
     * confirmation when it is VISIBLE, and submitting is refused when it is GONE.
     */
    @BindView(R.id.videorecord_recorddone)
    TextView videorecordRecorddone;

    @BindView(R.id.videorecord_reset)
    Button videorecordReset;
    @BindView(R.id.videorecord_surfaceview_frame)
    FrameLayout videorecordSurfaceviewFrame;
    @BindView(R.id.videorecord_start)
    Button videorecordStart;
    @BindView(R.id.videorecord_stop)
    Button videorecordStop;

    /**
     * Null until addSurfaceView runs; it is kept through surfaceDestroyed, so surfaceCreated
     * opens the camera again when the surface returns.
     */
    private CameraSurfaceView cameraSurface;

    /**
     * Every other method casts this presenter to RecordVideoPresenter, so returning any other type
     * would fail with a ClassCastException on the first click or surface callback.
     */
    @Override
    public final BasePresenter createPresenter() {
        return new RecordVideoPresenter();
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle bundle) {
        super.onViewCreated(view, bundle);
        ComponentHelper.bind(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_anchorauthstep3new;
    }

    @OnClick({R.id.videorecord_start, R.id.videorecord_stop, R.id.videorecord_reset, R.id.videorecord_faceswitch,
            R.id.videorecord_play, R.id.videorecord_sublimit})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.videorecord_faceswitch:
                RecordVideoPresenter videoPresenter = (RecordVideoPresenter) this.presenter;
                // Camera availability is looked up once, on the first face-switch tap, and kept on
                // the presenter for later taps.
                if (videoPresenter.cameraInfo == null) {
                    videoPresenter.cameraInfo = CameraInfoHolder.get();
                }
                CameraInfo cameraInfo = videoPresenter.cameraInfo;
                // Switching needs both a front and a back camera; if either is missing, the tap
                // only shows a toast.
                if (!cameraInfo.hasFrontCamera || !cameraInfo.hasBackCamera) {
                    UiProvider.toast();
                    ToastUtil.showText(getActivity(), getString(R.string.videorecord_facing_only_one));
                    return;
                } else if (videorecordRecorddone.getVisibility() == View.VISIBLE) {
                    UiProvider.dialog().showConfirm(this.getActivity(), getString(R.string.videorecord_changeface), getString(R.string.videorecord_not_save), getString(R.string.cancle), getString(R.string.confirm), this::onFaceSwitchConfirmed
                    );
                    return;
                } else {
                    ((RecordVideoPresenter) this.presenter).switchCamera();
                    return;
                }

            case R.id.videorecord_play:
                ((RecordVideoPresenter) this.presenter).playVideo();
                return;

            case R.id.videorecord_reset:
                // Re-recording needs the preview surface; before it has been added the tap falls
                // through and does nothing.
                if (cameraSurface != null) {
                    ((RecordVideoPresenter) this.presenter).startRecord();
                    return;
                }
                break;

            case R.id.videorecord_start:
                ((RecordVideoPresenter) this.presenter).startRecord();
                return;

            case R.id.videorecord_stop:
                ((RecordVideoPresenter) this.presenter).stopRecord();
                return;

            case R.id.videorecord_sublimit:
                // Submitting is allowed only when no recording is running and a finished one is
                // shown. If the recording label is visible, the first toast is shown and nothing
                // is sent; if the recorded label is GONE, the second toast is shown. Only GONE
                // blocks the submit, so an INVISIBLE label passes this check.
                boolean sublimit = true;
                if (videorecordRecording.getVisibility() == View.VISIBLE) {
                    UiProvider.toast();
                    ToastUtil.showTextRes(getActivity(), R.string.videorecord_video_recording);
                    sublimit = false;
                } else if (videorecordRecorddone.getVisibility() == View.GONE) {
                    UiProvider.toast();
                    ToastUtil.showTextRes(getActivity(), R.string.videorecord_video_null);
                    sublimit = false;
                }
                if (sublimit) {
                    RecordVideoPresenter uploadPresenter = (RecordVideoPresenter) this.presenter;
                    // An empty or null path skips the upload without any message.
                    if (!TextUtils.isEmpty(uploadPresenter.path)) {
                        // The local file path goes onto the presenter's auth request before the
                        // token call. The token request is composed with bindLifecycle on the
                        // presenter's view, and its result goes to VideoUploadCallback.
                        uploadPresenter.authRequest.setVideo(uploadPresenter.path);
                        ((RecordVideoModel) uploadPresenter.model).getOssToken()
                                .compose(RxTransformers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) uploadPresenter.getView()))
                                .subscribe(new VideoUploadCallback(uploadPresenter));
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * 确认放弃已录制的视频后，切换前后摄像头
     */
    private void onFaceSwitchConfirmed(View v) {
        ((RecordVideoPresenter) this.presenter).switchCamera();
    }

    @Override
    public final void showRecordCountdown(int seconds) {
        // Appends the seconds to the stop button's label; for seconds = 12 the label reads the
        // done text followed by "(12s)".
        videorecordStop.setText(new StringBuilder().append(getString(R.string.videorecord_done)).append("(").append(seconds).append("s)")
                .toString());
    }

    /**
     * The three state methods each set all seven controls, so the screen never depends on the
     * state that came before.
     */
    @Override
    public final void showIdleState() {
        videorecordRecording.setVisibility(View.GONE);
        videorecordRecorddone.setVisibility(View.GONE);
        videorecordFaceswitch.setVisibility(View.VISIBLE);
        videorecordStart.setVisibility(View.VISIBLE);
        videorecordStop.setVisibility(View.GONE);
        videorecordReset.setVisibility(View.GONE);
        videorecordPlay.setVisibility(View.GONE);
    }

    @Override
    public final void adjustPreviewSize(int w, int h) {
        // Before addSurfaceView has run there is no view to resize.
        if (cameraSurface == null){
            return;
        }
        int screenW = ScreenUtil.getScreenWidth(this.getActivity());
        int realWidth = screenW;
        // Scales the camera height to the screen width at the camera's h/w ratio, truncating. With
        // a screen 1080 wide, w = 1280 and h = 720, this gives 1080 × 0.5625 = 607.5, so 607.
        int realHeight = (int) (ScreenUtil.getScreenWidth(this.getActivity()) * ((float) h / w));
        Logger.e("videorecordSurfaceview:" + cameraSurface.getLayoutParams().width + "," +
                cameraSurface.getLayoutParams().height);
        // A landscape preview size gives a height smaller than the screen width, so the two values
        // are swapped: the example becomes resize(607, 1080). With w = 720 and h = 1280,
        // realHeight is 1920, and resize(1080, 1920) is used.
        if (screenW > realHeight) {
            cameraSurface.resize(realHeight, screenW);
            return;
        }
        cameraSurface.resize(realWidth, realHeight);
    }

    @Override
    public final void showRecordingState() {
        videorecordRecording.setVisibility(View.VISIBLE);
        videorecordRecorddone.setVisibility(View.GONE);
        videorecordFaceswitch.setVisibility(View.GONE);
        videorecordStart.setVisibility(View.GONE);
        videorecordStop.setVisibility(View.VISIBLE);
        videorecordReset.setVisibility(View.GONE);
        videorecordPlay.setVisibility(View.GONE);
    }

    @Override
    public final void showRecordDoneState() {
        videorecordRecording.setVisibility(View.GONE);
        videorecordRecorddone.setVisibility(View.VISIBLE);
        videorecordFaceswitch.setVisibility(View.VISIBLE);
        videorecordStart.setVisibility(View.GONE);
        videorecordStop.setVisibility(View.GONE);
        videorecordReset.setVisibility(View.VISIBLE);
        videorecordPlay.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showRecordError() {
        UiProvider.toast();
        ToastUtil.showTextRes(getActivity(), R.string.videorecord_failed);
    }

    /**
     * This and onVideoPlaybackEnded change only the play icon and leave the rest of the recorded
     * state as it is.
     */
    @Override
    public final void hidePlayButton() {
        videorecordPlay.setVisibility(View.GONE);
    }

    @Override
    public final void onVideoPlaybackEnded() {
        Logger.e("endPlayVideo");
        videorecordPlay.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showNotSupportedDialog() {
        // The cancel text is null, and confirming finishes the host activity.
        UiProvider.dialog().showConfirm(this.getActivity(), getString(R.string.hint), getString(R.string.videorecord_not_support), null, getString(R.string.confirm), this::onExitConfirmed
        );
    }

    /**
     * 不支持录制时，界面确认时，直接退出。
     */
    private void onExitConfirmed(View v) {
        getActivity().finish();
    }

    @Override
    public final void showUploading() {
        showLoadingDialog(R.string.uploading);
    }

    @Override
    public final void showUploadError(String msg) {
        // Closes the dialog opened by showUploading before the error text is shown.
        hideProgress();
        UiProvider.toast();
        ToastUtil.showText(getActivity(), msg);
    }

    @Override
    public final void onUploadFinished() {
        hideProgress();
        // Other listeners on AppEventBus receive this event with the value 4.
        AppEventBus.post(new AnchorAuthEvent(4));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.e("surfaceCreated");
        // The camera opens only once the preview view exists. Its size comes from the layout
        // params set in addSurfaceView, which are MATCH_PARENT (-1) for both unless resize has
        // changed them.
        if (cameraSurface != null) {
            ((RecordVideoPresenter) this.presenter).surfaceHolder = holder;
            ((RecordVideoPresenter) this.presenter).openCamera(cameraSurface.getLayoutParams().width, cameraSurface.getLayoutParams().height);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Size and format changes keep the presenter's holder current without reopening the
        // camera.
        Logger.e("surfaceChanged:" + width + "," + height);
        ((RecordVideoPresenter) this.presenter).surfaceHolder = holder;
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The presenter's pending runnable is removed from its handler first. The recorder, camera
        // and player are then each released and set to null, so a repeated call finds nothing to
        // release and the next surfaceCreated starts fresh.
        Logger.e("surfaceDestroyed");
        ((RecordVideoPresenter) this.presenter).surfaceHolder = null;
        ((RecordVideoPresenter) this.presenter).handler.removeCallbacks(((RecordVideoPresenter) this.presenter).runnable);
        if (((RecordVideoPresenter) this.presenter).mediaRecorder != null) {
            ((RecordVideoPresenter) this.presenter).mediaRecorder.release();
            ((RecordVideoPresenter) this.presenter).mediaRecorder = null;
        }
        if (((RecordVideoPresenter) this.presenter).camera != null) {
            ((RecordVideoPresenter) this.presenter).camera.release();
            ((RecordVideoPresenter) this.presenter).camera = null;
        }
        if (((RecordVideoPresenter) this.presenter).mediaPlayer != null) {
            ((RecordVideoPresenter) this.presenter).mediaPlayer.release();
            ((RecordVideoPresenter) this.presenter).mediaPlayer = null;
        }
    }

    /**
     * Fills the preview frame with a new CameraSurfaceView and registers this fragment for its
     * surface callbacks.
     */
    final void addSurfaceView() {
        this.cameraSurface = new CameraSurfaceView(getActivity());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The surface fills the frame and sits centred in it.
        params.gravity = Gravity.CENTER;
        // The field is set before the view is added, and the callback is registered in the same
        // call. So when the surface is created on a later layout pass, surfaceCreated finds
        // cameraSurface set and the callback in place.
        this.videorecordSurfaceviewFrame.addView(this.cameraSurface, params);
        SurfaceHolder holder = this.cameraSurface.getHolder();
        holder.addCallback(this);
        // setType is deprecated and ignored by newer Android versions.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Permission results are passed on to ComponentHelper after the base fragment has handled
		// them.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		ComponentHelper.onPermissionsResult(this,requestCode,grantResults);
    }
}
