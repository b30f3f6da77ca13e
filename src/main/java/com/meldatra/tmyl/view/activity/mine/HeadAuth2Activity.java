/*
 * Runs a liveness check with AliveDetector on a camera preview and publishes the outcome on RxBus
 * as a HeadAuthEvent. initView creates and configures the detector, and onResume asks
 * HeadAuthPermissionHelper for camera permission. onRequestPermissionsResult passes the answer to
 * the same helper; requestPermission starts detection and showPermissionDenied closes the screen.
 * Detector callbacks post to the main handler before touching views or finishing, and success,
 * failure, error and timeout all end the activity. onPause and realOnDestroy stop detection, and
 * realOnDestroy also stops the preview.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.bus.RxBus;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.view.base.BaseActivity;
import com.orhanobut.logger.Logger;
import com.netease.nis.alivedetected.ActionType;
import com.netease.nis.alivedetected.AliveDetector;
import com.netease.nis.alivedetected.DetectedListener;
import com.netease.nis.alivedetected.NISCameraPreview;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.rxbus.HeadAuthEvent;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.AuthView;
import com.meldatra.tmyl.presenter.PlaceholderPresenter;

/**
 * 头像认证
 */
public class HeadAuth2Activity extends BaseActivity implements AuthView {

    /**
     * Shows a hint to hang up, instead of opening the screen, while RongCloudManager reports a
     * call in progress.
     */
    public static void startHeadAuth(Context context) {
        if (RongCloudManager.getInstance().isInCall()) {
            ToastHelper.getInstance().showToast(context, R.string.hint_auth_please_hangup_call);
        } else {
            context.startActivity(new Intent(context, HeadAuth2Activity.class));
        }
    }

    /**
     * Set in initView and set to null in realOnDestroy; the null checks in onPause and
     * requestPermission rely on that.
     */
    AliveDetector aliveDetector;

    private DetectedListener detectedListener = new DetectedListener() {
        /**
         * 通知初始化完成
         *
         * @param isSuccess true,初始化成功；false，初始化失败
         */

        @Override
        public void onReady(boolean isSuccess) {
            // Success only logs. A failed initialization closes the screen.
            if (isSuccess) {
                Logger.e("活体检测引擎初始化完成");
            } else {
                aliveDetector.startDetect();
                finish();
                Logger.e("活体检测引擎初始化失败");
            }
        }

        @Override
        public void onActionCommands(ActionType[] actionType) {
            buildActionIds(actionType);
        }

        @Override
        public void onStateTipChanged(final ActionType actionType, String tip) {
            // The SDK's tip text is ignored; the label comes from local string resources chosen by
            // action type. Any type not listed keeps the straight-ahead text.
            String txt = getString(R.string.ACTION_STRAIGHT_AHEAD);
            switch (actionType) {
                case ACTION_STRAIGHT_AHEAD:
                    txt = getString(R.string.ACTION_STRAIGHT_AHEAD);
                    break;
                case ACTION_OPEN_MOUTH:
                    txt = getString(R.string.ACTION_OPEN_MOUTH);
                    break;
                case ACTION_TURN_HEAD_TO_LEFT:
                    txt = getString(R.string.ACTION_TURN_HEAD_TO_LEFT);
                    break;
                case ACTION_TURN_HEAD_TO_RIGHT:
                    txt = getString(R.string.ACTION_TURN_HEAD_TO_RIGHT);
                    break;
                case ACTION_BLINK_EYES:
                    txt = getString(R.string.ACTION_BLINK_EYES);
                    break;

            }

            final String finalTxt = txt;
            // The text view is updated only through the main handler, as the callbacks below also
            // do.
            HandlerUtils.getMainHandler().post(()->showStateTip(finalTxt));
        }

        private void showStateTip(String tip) {
            // msg is null once the binding has been unbound, so a tip posted after that is
            // dropped.
            if (msg != null && !TextUtils.isEmpty(tip)) {
                msg.setText(tip);
            }
        }

        /**
         * 活体检测通过的回调通知
         *  @param isSuccess 是否成功
         */
        @Override
        public void onPassed(boolean isSuccess, String image) {
            HandlerUtils.getMainHandler().post(() -> finishWithResult(isSuccess, image));
        }
        // Both passing and failing results take this path: subscribers get the image and the flag,
        // then the screen closes.
        private void finishWithResult(boolean isSuccess, String image) {
            Logger.e("活体检测是否通过回调B=" + isSuccess + ",S=" + image);
            RxBus.post(new HeadAuthEvent(image,isSuccess));
            finish();
        }

        /**
         * 活体检测中的错误回调通知
         *
         * @param errorMsg  错误信息
         */
        @Override
        public void onError(int errorType, String errorMsg, String allMsg) {
            HandlerUtils.getMainHandler().post(() -> showErrorAndFinish(errorMsg));
        }

        private void showErrorAndFinish(String errorMsg) {
            // The SDK error message is inserted into the detect_error format string before the
            // screen closes.
            ToastHelper.getInstance().showMessage(getActivity(),getString(R.string.detect_error,errorMsg));
            finish();
        }

        /**
         * 活体检测超时的通知
         */
        @Override
        public void onOverTime() {
            HandlerUtils.getMainHandler().post(() -> {
                showTimeoutAndFinish();
            });
        }

        private void showTimeoutAndFinish() {
            ToastHelper.getInstance().showToast(getActivity(),R.string.detection_timeout);
            finish();
        }


    };

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public PlaceholderPresenter newPresenter() {
        return new PlaceholderPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setTitle(R.string.image_authentication);
        initView();
    }

    private void initView() {
        aliveDetector = AliveDetector.getInstance();
        // Binds the detector to this activity and the preview view; the listener must be set
        // before detection starts to receive callbacks.
        aliveDetector.init(this, surfaceView, "YOUR_BUSINESS_ID");
        aliveDetector.setDetectedListener(detectedListener);
        aliveDetector.setSensitivity(0);
        // Timeout is 30000 ms, that is 30 seconds, after which onOverTime shows a toast and
        // finishes.
        aliveDetector.setTimeOut(30000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_headauth2;
    }

    @BindView(R.id.cameraFrameLayout)
    RelativeLayout cameraFrameLayout;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.surface_view)
    NISCameraPreview surfaceView;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so after onPause has stopped detection, detection restarts only
        // through the permission path.
        HeadAuthPermissionHelper.requestCameraPermission(this);
    }

    /**
     * Concatenates the action IDs in order with no separator; for example, two actions with IDs 1
     * and 3 give "13", and an empty array gives "".
     */
    public static String buildActionIds(ActionType[] actionCodes) {
        StringBuilder builder = new StringBuilder();

        for (ActionType cmd : actionCodes) {
            builder.append(cmd.getActionID());
        }
        return builder.toString();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停时停止检测
        if (aliveDetector != null) {
            Logger.e("stopDetect");
            aliveDetector.stopDetect();
        }
    }

    @Override
    protected void realOnDestroy() {
        super.realOnDestroy();
        Logger.e("realOnDestroy");
        //activity销毁时，释放检测资源
        if (aliveDetector != null) {
            // The detector is stopped and released before the camera preview is stopped.
            aliveDetector.stopDetect();
            aliveDetector = null;
        }
        if (surfaceView != null) {
            surfaceView.stopPreview();
        }
    }

    /**
     * Starts detection, and does nothing if realOnDestroy has already released the detector.
     */
    void requestPermission() {
        //开始活体检测
        if(aliveDetector != null){
            Logger.e("startDetect");
            aliveDetector.startDetect();
        }
    }

    void showPermissionDenied() {
        //camera权限异常
        ToastHelper.getInstance().showToast(this, R.string.hint_open_permission_camera);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant result goes to HeadAuthPermissionHelper, which pairs with the request made in
        // onResume.
        HeadAuthPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }
}
