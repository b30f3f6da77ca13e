/*
 * Records a short verification video with the camera and submits it; VideoRecordPresenter does the
 * camera work and reports back through SettingsContract.View2. After the view is created,
 * AnchorAuthStep3PermissionHelper requests camera permissions, and the preview needs the surface
 * view that createSurfaceView adds, whose SurfaceHolder callbacks hand the holder to the presenter
 * and start or release the preview. Presenter callbacks switch the controls between ready,
 * recording and recorded layouts, and those visibilities are the state that dispatchClick and
 * canSubmitVideo read. Clicks pass through the inlined single-click advice, and a finished upload
 * posts an AnchorAuthEvent.
 */
package com.meldatra.tmyl.view.fragment.auth;

import android.content.res.Resources;
import android.os.Bundle;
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

import com.comm.lib.bus.RxBus;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.base.BaseFragment;
import com.orhanobut.logger.Logger;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.rxbus.AnchorAuthEvent;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.SettingsContract;
import com.meldatra.tmyl.presenter.VideoRecordPresenter;
import com.meldatra.tmyl.view.widget.ResizeAbleSurfaceView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

public class AnchorAuthStep3NewFragment extends BaseFragment implements SurfaceHolder.Callback, SettingsContract.View2 {
    /**
     * Descriptor of onClick(View) executions, filled by initJoinPoints from the static block at
     * the end of the class.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    @BindView(R.id.videorecord_control)
    LinearLayout videorecordControl;

    @BindView(R.id.videorecord_faceswitch)
    ImageView videorecordFaceswitch;

    @BindView(R.id.videorecord_play)
    ImageView videorecordPlay;

    @BindView(R.id.videorecord_recorddone)
    TextView videorecordRecorddone;

    @BindView(R.id.videorecord_recording)
    TextView videorecordRecording;

    @BindView(R.id.videorecord_reset)
    Button videorecordReset;

    @BindView(R.id.videorecord_start)
    Button videorecordStart;

    @BindView(R.id.videorecord_stop)
    Button videorecordStop;

    @BindView(R.id.videorecord_surfaceview_frame)
    FrameLayout videorecordSurfaceviewFrame;
    /**
     * Null until createSurfaceView runs; reset, showSettingsRange and surfaceCreated do nothing
     * while it is null.
     */
    private ResizeAbleSurfaceView surfaceView;

    private static final void initJoinPoints() {
        Factory factory = new Factory("AnchorAuthStep3NewFragment.java", AnchorAuthStep3NewFragment.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view.fragment.auth.AnchorAuthStep3NewFragment", "android.view.View", "view", "", "void"), 84);
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anchorauthstep3new;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs on every view creation; the outcome returns through onRequestPermissionsResult.
        AnchorAuthStep3PermissionHelper.requestCameraPermissions(this);
    }

    @OnClick({R.id.videorecord_faceswitch, R.id.videorecord_play, R.id.videorecord_reset, R.id.videorecord_start, R.id.videorecord_stop, R.id.videorecord_sublimit})
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        // onClick hands each call to the advice below; dispatchClick runs only if the advice lets
        // the click through.
        dispatchClick_aroundBody1$advice(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Debounces clicks unless the clicked view is listed as an exception in @SingleClick
    private static final void dispatchClick_aroundBody1$advice(AnchorAuthStep3NewFragment anchorAuthStep3NewFragment, View view, JoinPoint point, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingPoint) {
        // Separates failures inside dispatchClick, which are rethrown, from earlier failures,
        // after which the click is dispatched without debouncing.
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingPoint.getSignature()).getMethod();
            boolean annotated = false;
            if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                annotated = true;
            }
            // onClick carries no @SingleClick, so the 500 default goes to canClick and the except
            // lists are never consulted.
            int value = annotated ? ((SingleClick) method.getAnnotation(SingleClick.class)).value() : 500;
            View findViewInMethodArgs = singleClickAspect.findViewInMethodArgs(proceedingPoint.getArgs());
            if (findViewInMethodArgs != null) {
                int id = findViewInMethodArgs.getId();
                if (annotated) {
                    SingleClick singleClick = (SingleClick) method.getAnnotation(SingleClick.class);
                    int[] except = singleClick.except();
                    for (int exceptId : except) {
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            anchorAuthStep3NewFragment.dispatchClick(view, point);
                            return;
                        }
                    }
                    String[] exceptIdName = singleClick.exceptIdName();
                    Resources resources = findViewInMethodArgs.getResources();
                    int length = exceptIdName.length;
                    for (int i = 0; i < length; i++) {
                        if (resources.getIdentifier(exceptIdName[i], "id", findViewInMethodArgs.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            anchorAuthStep3NewFragment.dispatchClick(view, point);
                            return;
                        }
                    }
                }
                if (singleClickAspect.canClick(value)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    anchorAuthStep3NewFragment.dispatchClick(view, point);
                    return;
                }
            }
            // Reached when no View is among the arguments or canClick refused above; a second
            // refusal drops the click.
            if (singleClickAspect.canClick(value)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                anchorAuthStep3NewFragment.dispatchClick(view, point);
            }
        } catch (Exception e) {
            if (proceeded) {
                throw e;
            }
            anchorAuthStep3NewFragment.dispatchClick(view, point);
        }
    }

    protected VideoRecordPresenter createPresenter() {
        return new VideoRecordPresenter();
    }

    private void dispatchClick(View view, JoinPoint point) {
        int id = view.getId();
        if (id == R.id.videorecord_faceswitch) {
            // When isCameraAvailable is false only a toast appears; with a finished recording
            // (done label visible) switching first asks for confirmation; otherwise it switches at
            // once.
            if (!((VideoRecordPresenter) this.presenter).isCameraAvailable()) {
                ToastHelper.toast().showToast(getActivity(), getString(R.string.videorecord_facing_only_one));
            } else if (this.videorecordRecorddone.getVisibility() == View.VISIBLE) {
                ToastHelper.dialog().showConfirmDialog(getActivity(), getString(R.string.videorecord_changeface), getString(R.string.videorecord_not_save), getString(R.string.cancle), getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        AnchorAuthStep3NewFragment.this.onSwitchFaceConfirmed(v);
                    }
                });
            } else {
                ((VideoRecordPresenter) this.presenter).switchCamera();
            }
        } else if (id == R.id.videorecord_play) {
            ((VideoRecordPresenter) this.presenter).playRecord();
        } else if (id == R.id.videorecord_reset) {
            // Recording is only started once the surface view has been created.
            if (this.surfaceView != null) {
                ((VideoRecordPresenter) this.presenter).startRecord();
            }
        } else if (id != R.id.videorecord_start) {
            // The final else handles start; stop returns early, sublimit submits only after
            // canSubmitVideo approves, and any other id does nothing.
            if (id == R.id.videorecord_stop) {
                ((VideoRecordPresenter) this.presenter).stopRecord();
                return;
            }
            if (id == R.id.videorecord_sublimit && canSubmitVideo()) {
                ((VideoRecordPresenter) this.presenter).submitVerify();
            }
        } else {
            ((VideoRecordPresenter) this.presenter).startRecord();
        }
    }

    private void onSwitchFaceConfirmed(View view) {
        ((VideoRecordPresenter) this.presenter).switchCamera();
    }

    @Override
    public void showSettingsCount(int seconds) {
        // With seconds 12 the label becomes the done string followed by "(12s)".
        this.videorecordStop.setText(getString(R.string.videorecord_done) + "(" + seconds + "s)");
    }

    /**
     * Ready layout: only the face switch and start button show, so canSubmitVideo finds no video.
     */
    @Override
    public void showSwitchOn() {
        this.videorecordRecording.setVisibility(View.GONE);
        this.videorecordRecorddone.setVisibility(View.GONE);
        this.videorecordFaceswitch.setVisibility(View.VISIBLE);
        this.videorecordStart.setVisibility(View.VISIBLE);
        this.videorecordStop.setVisibility(View.GONE);
        this.videorecordReset.setVisibility(View.GONE);
        this.videorecordPlay.setVisibility(View.GONE);
    }

    @Override
    public void showSettingsRange(int videoWidth, int videoHeight) {
        if (this.surfaceView != null) {
            int screenWidth = ScreenUtil.getScreenWidth(getActivity());
            // Screen width times the video's height-to-width ratio: a 1080-pixel screen and a
            // 1280x720 video give 607, and since 1080 > 607 the call is resize(607, 1080); a
            // 720x1280 video gives 1920, so resize(1080, 1920). The smaller value always goes
            // first. A videoWidth of 0 makes the ratio infinite, or NaN when both are 0, which the
            // int cast turns into Integer.MAX_VALUE or 0.
            int scaledHeight = (int) (ScreenUtil.getScreenWidth(getActivity()) * ((float) videoHeight / videoWidth));
            Logger.e(new StringBuilder("videorecordSurfaceview:").append(this.surfaceView.getLayoutParams().width).append(",").append(this.surfaceView.getLayoutParams().height).toString());
            if (screenWidth > scaledHeight) {
                this.surfaceView.resize(scaledHeight, screenWidth);
            } else {
                this.surfaceView.resize(screenWidth, scaledHeight);
            }
        }
    }

    /**
     * Recording layout: recording label and stop button only; hiding the face switch keeps the
     * camera from being switched mid-recording.
     */
    @Override
    public void showSwitchOff() {
        this.videorecordRecording.setVisibility(View.VISIBLE);
        this.videorecordRecorddone.setVisibility(View.GONE);
        this.videorecordFaceswitch.setVisibility(View.GONE);
        this.videorecordStart.setVisibility(View.GONE);
        this.videorecordStop.setVisibility(View.VISIBLE);
        this.videorecordReset.setVisibility(View.GONE);
        this.videorecordPlay.setVisibility(View.GONE);
    }

    /**
     * Recorded layout: the visible done label is what canSubmitVideo and the face-switch
     * confirmation check.
     */
    @Override
    public void enableSettings() {
        this.videorecordRecording.setVisibility(View.GONE);
        this.videorecordRecorddone.setVisibility(View.VISIBLE);
        this.videorecordFaceswitch.setVisibility(View.VISIBLE);
        this.videorecordStart.setVisibility(View.GONE);
        this.videorecordStop.setVisibility(View.GONE);
        this.videorecordReset.setVisibility(View.VISIBLE);
        this.videorecordPlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void disableSettings() {
        this.videorecordPlay.setVisibility(View.GONE);
    }

    /**
     * Restores the play button that disableSettings hides.
     */
    @Override
    public void showSettingsSaved() {
        Logger.e("endPlayVideo");
        this.videorecordPlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSettingsReset() {
        // No cancel label is passed; confirming finishes the screen through onNotSupportConfirmed.
        ToastHelper.dialog().showConfirmDialog(getActivity(), getString(R.string.hint), getString(R.string.videorecord_not_support), null, getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AnchorAuthStep3NewFragment.this.onNotSupportConfirmed(v);
            }
        });
    }

    private void onNotSupportConfirmed(View view) {
        finish();
    }

    @Override
    public void showSettingsLoading() {
        showLoading(R.string.uploading);
    }

    @Override
    public void showSettingsError(String msg) {
        hideLoading();
        ToastHelper.toast().showToast(getActivity(), msg);
    }

    @Override
    public void hideSettingsLoading() {
        hideLoading();
        // Posts the same AnchorAuthEvent(4) that AnchorAuthStep3Fragment posts after a successful
        // submission.
        RxBus.post(new AnchorAuthEvent(4));
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Logger.e("surfaceCreated");
        // The holder is set before startPreview, which receives the layout params' size;
        // createSurfaceView sets both to MATCH_PARENT, whose value is -1.
        if (this.surfaceView != null) {
            ((VideoRecordPresenter) this.presenter).setSurfaceHolder(surfaceHolder);
            ((VideoRecordPresenter) this.presenter).startPreview(this.surfaceView.getLayoutParams().width, this.surfaceView.getLayoutParams().height);
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // Only the holder is refreshed; a size change does not restart the preview.
        Logger.e("surfaceChanged:" + width + "," + height);
        ((VideoRecordPresenter) this.presenter).setSurfaceHolder(surfaceHolder);
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Logger.e("surfaceDestroyed");
        // The surface view is kept, so surfaceCreated restarts the preview when the surface
        // returns.
        ((VideoRecordPresenter) this.presenter).releaseAll();
    }

    /**
     * The recording check comes first, so a recording in progress gets its hint even if the done
     * label shows; an INVISIBLE done label still counts as a finished video, since only GONE is
     * rejected.
     */
    private boolean canSubmitVideo() {
        // Submission needs the done label visible and the recording label hidden.
        if (this.videorecordRecording.getVisibility() == View.VISIBLE) {
            ToastHelper.toast().showToastRes(getActivity(), R.string.videorecord_video_recording);
            return false;
        } else if (this.videorecordRecorddone.getVisibility() != View.GONE) {
            return true;
        } else {
            ToastHelper.toast().showToastRes(getActivity(), R.string.videorecord_video_null);
            return false;
        }
    }

    /**
     * Package-private so the permission helper can call it once access is granted. The view fills
     * the frame and is centred.
     */
    void createSurfaceView() {
        // From here surfaceView is non-null, which unblocks reset, resizing and the preview start.
        this.surfaceView = new ResizeAbleSurfaceView(getActivity());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        this.videorecordSurfaceviewFrame.addView(this.surfaceView, layoutParams);
        SurfaceHolder holder = this.surfaceView.getHolder();
        // Ties the surface lifecycle to this fragment, so the preview starts in surfaceCreated
        // once the surface exists.
        holder.addCallback(this);
        // Older camera previews need push buffers. Newer platforms ignore it.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super runs first; the helper then interprets the grant results for this fragment.
        AnchorAuthStep3PermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Shows the permission hint and closes the screen; showPermissionDeniedAndExit has the same
     * body.
     */
    void onPermissionDenied() {
        ToastHelper.toast().showToastRes(getActivity(), R.string.open_permission_camera_audia);
        finish();
    }

    void showPermissionDeniedAndExit() {
        ToastHelper.toast().showToastRes(getActivity(), R.string.open_permission_camera_audia);
        finish();
    }

    static {
        // Must stay after the joinPoint declaration: static initializers run in source order, so
        // placed earlier, the field's = null would erase the descriptor built here.
        initJoinPoints();
    }
}
