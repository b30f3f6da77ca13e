/*
 * Shows a live camera preview with a beauty control panel and a button that saves the current face
 * settings. On every resume the page asks for camera permission through CameraPermissionHelper,
 * which also receives the permission result. initBeautyView, onPermissionDenied and
 * showCameraPermissionHint are package-private, so CameraPermissionHelper in the same package can
 * reach them. initBeautyView starts the preview through the shared LocalVideoManager, and onPause
 * stops capture each time the page pauses.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import com.comm.lib.view.base.BaseSimpleActivity;
import com.faceunity.ui.control.BeautyControlView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.comm.BeautyEngine;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.video.LocalVideoManager;

public class FUBeautyActivity extends BaseSimpleActivity {

    public static final String TAG = FUBeautyActivity.class.getSimpleName();

    @BindView(R.id.fu_beauty_control)
    BeautyControlView fuBeautyControl;
    @BindView(R.id.fu_beauty_frame)
    FrameLayout fuBeautyFrame;
    @BindView(R.id.fu_beauty_save)
    TextView fuBeautySave;

    @Override
    public int getLayoutId() {
        return R.layout.layout_fu_beauty;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, since initView is left empty.
        CameraPermissionHelper.requestCameraPermission(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the capture that startPreview began, so the shared LocalVideoManager does not keep
        // capturing while the page is paused.
        LocalVideoManager.getInstance().stopCapture();
    }


    /**
     * Each call creates a new RCRTCVideoView, adds it to fuBeautyFrame and points the shared
     * preview at it.
     */
    void initBeautyView() {
        RCRTCVideoView videoView = new RCRTCVideoView(this);
        fuBeautyFrame.addView(videoView);
        LocalVideoManager.getInstance().startPreview(null, videoView, false);

        // The control panel gets the renderer as its listener only when beauty is enabled.
        // Otherwise its controls are left without this listener.
        if (BeautyEngine.getInstance().getBeautyManager().isBeautyEnabled()) {
            fuBeautyControl.setOnFUControlListener(BeautyEngine.getInstance().getBeautyManager().getRenderer());
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        // super runs first, then the same request code and grant results go to
        // CameraPermissionHelper together with this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Both the denied path and the hint path show the camera-permission hint and close the page,
     * which has nothing to show without the camera.
     */
    void onPermissionDenied() {
        // 已拒绝
        ToastHelper.get().showToastRes(this, R.string.hint_open_permission_camera);
        finish();
    }

    void showCameraPermissionHint() {
        ToastHelper.get().showToastRes(this, R.string.hint_open_permission_camera);
        finish();
    }

    @SingleClick
    @OnClick(R.id.fu_beauty_save)
    public void onViewClicked() {
        // Saves through the renderer and then shows the success toast. No result from
        // saveCurrentFaceData is checked here.
        BeautyEngine.getInstance().getBeautyManager().getRenderer().saveCurrentFaceData(this);
        ToastHelper.get().showToastRes(this, R.string.save_success);
    }
}
