/*
 * Lets the user pick one video, optionally compress it, and submit it as the video of an anchor
 * verification request. A tap on onViewClicked runs the inlined single-click advice, and only a
 * click the advice lets through reaches dispatchClick, which opens the picker or submits. The
 * picked path arrives in onActivityResult; on API 21+ it goes to VideoVerifyPresenter for
 * compression, whose callbacks drive the progress dialog and finally store the path in
 * verifyRequest. Submission reads that shared request, and success is announced on RxBus.
 */
package com.meldatra.tmyl.view.fragment.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.comm.lib.bus.RxBus;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.rxbus.AnchorAuthEvent;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.MediaPicker;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.AnchorAuthContract;
import com.meldatra.tmyl.presenter.VideoVerifyPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class AnchorAuthStep3Fragment extends BaseFragment implements AnchorAuthContract.AnchorAuthView {
    /**
     * Static descriptor of onViewClicked(View) executions, built once; each click wraps it with
     * the tapped view into a fresh join point.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    @BindView(R.id.anchorauthstep3_choose)
    ImageView anchorauthstep3Choose;

    @BindView(R.id.anchorauthstep3_next)
    Button anchorauthstep3Next;
    /**
     * Created when compression starts; the progress and completion callbacks check it for null and
     * visibility before using it.
     */
    private MaterialDialog progressDialog;
    /**
     * Written by the picker and compression callbacks and read by dispatchClick, which submits
     * only once its video path is non-null.
     */
    private AnchorVerifyRequest verifyRequest = new AnchorVerifyRequest();

    static {
        // Must stay after the joinPoint declaration: static initializers run in source order, so
        // placed earlier, the field's = null would erase the descriptor built here.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AnchorAuthStep3Fragment.java", AnchorAuthStep3Fragment.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.fragment.auth.AnchorAuthStep3Fragment", "android.view.View", "view", "", "void"), 56);
    }

    @OnClick
    public void onViewClicked(View view) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        dispatchClick_aroundBody1$advice(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    @Override
    protected BasePresenter initPresenter() {
        // The presenter made here is later cast to VideoVerifyPresenter, so createPresenter
        // overrides must return that type.
        return createPresenter();
    }

    // Debounces clicks unless the clicked view is listed as an exception in @SingleClick
    private static final void dispatchClick_aroundBody1$advice(AnchorAuthStep3Fragment anchorAuthStep3Fragment, View view, JoinPoint point, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingPoint) {
        // Tells the catch block whether dispatchClick was already entered, separating handler
        // failures from failures in the advice itself.
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingPoint.getSignature()).getMethod();
            boolean annotated = false;
            if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                annotated = true;
            }
            // onViewClicked carries only @OnClick, so annotated is false, the interval is 500 and
            // both except lists are skipped; the click then rests on canClick(500).
            int value = annotated ? ((SingleClick) method.getAnnotation(SingleClick.class)).value() : 500;
            View findViewInMethodArgs = singleClickAspect.findViewInMethodArgs(proceedingPoint.getArgs());
            if (findViewInMethodArgs != null) {
                int id = findViewInMethodArgs.getId();
                if (annotated) {
                    SingleClick singleClick = (SingleClick) method.getAnnotation(SingleClick.class);
                    int[] except = singleClick.except();
                    for (int exceptId : except) {
                        if (exceptId == id) {
                            // Stamps the aspect's last-click time before dispatching, so the next
                            // debounced check measures from this click.
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            anchorAuthStep3Fragment.dispatchClick(view, point);
                            return;
                        }
                    }
                    String[] exceptIdName = singleClick.exceptIdName();
                    Resources resources = findViewInMethodArgs.getResources();
                    int length = exceptIdName.length;
                    for (int i = 0; i < length; i++) {
                        // Each name is resolved to an id in the view's own package at click time
                        // and compared with the tapped view's id.
                        if (resources.getIdentifier(exceptIdName[i], "id", findViewInMethodArgs.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            anchorAuthStep3Fragment.dispatchClick(view, point);
                            return;
                        }
                    }
                }
                if (singleClickAspect.canClick(value)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    anchorAuthStep3Fragment.dispatchClick(view, point);
                    return;
                }
            }
            // Reached when no View was found in the arguments or the check above refused; a
            // refusal here drops the click.
            if (singleClickAspect.canClick(value)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                anchorAuthStep3Fragment.dispatchClick(view, point);
            }
        } catch (Exception e) {
            // A failure inside dispatchClick is rethrown rather than running the click twice; an
            // earlier failure, such as in the reflection lookup, dispatches without debouncing.
            if (proceeded) {
                throw e;
            }
            anchorAuthStep3Fragment.dispatchClick(view, point);
        }
    }

    protected VideoVerifyPresenter createPresenter() {
        return new VideoVerifyPresenter();
    }

    private void dispatchClick(View view, JoinPoint point) {
        int id = view.getId();
        if (id == R.id.anchorauthstep3_choose) {
            // The final 1 matches the requestCode that onActivityResult checks.
            MediaPicker.pick(this, 65, 1);
        } else if (id == R.id.anchorauthstep3_next) {
            // On API 21+ the path is stored only when compression completes, so tapping Next
            // mid-compression still shows the choose-a-video hint.
            if (this.verifyRequest.getVideo() == null) {
                ToastHelper.toast().showToastRes(getActivity(), R.string.hint_please_choose_a_video);
            } else {
                ((VideoVerifyPresenter) this.presenter).submitAnchorVerify(this.verifyRequest);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anchorauthstep3;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick leaves the request unchanged.
        if (Activity.RESULT_OK == resultCode && requestCode == 1) {
            // Only the first path is used; an empty list would throw IndexOutOfBoundsException.
            ArrayList<String> paths = intent.getStringArrayListExtra("keyOfEasyPhotosResult");
            ImageLoader.load(paths.get(0), this.anchorauthstep3Choose);
            // API 21 and above compress first and store the result through onCompressCompleted;
            // older versions store the picked path as is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ((VideoVerifyPresenter) this.presenter).compressVideo(paths.get(0));
            } else {
                this.verifyRequest.setVideo(paths.get(0));
            }
        }
    }

    @Override
    public void showSubmitting() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showVerifyError(String msg) {
        hideLoading();
        ToastHelper.toast().showToast(getActivity(), msg);
    }

    @Override
    public void onVerifySubmitted() {
        hideLoading();
        RxBus.post(new AnchorAuthEvent(4));
    }

    @Override
    public void showCompressStart() {
        showCompressDialog();
    }

    @Override
    public void onCompressCompleted(String path) {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        // The path is stored even if the dialog was already gone, which is what enables
        // submission.
        this.verifyRequest.setVideo(path);
    }

    @Override
    public void showCompressProgress(float progress) {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            // The fraction is scaled to the dialog's max of 100 and truncated: 0.426f becomes 42,
            // 1.0f becomes 100.
            this.progressDialog.setProgress((int) (progress * 100.0f));
        }
    }

    @Override
    public void onCompressFailed(String error) {
        this.progressDialog.dismiss();
        this.verifyRequest.setVideo(error);
    }

    private void showCompressDialog() {
        // Determinate progress out of 100 that cannot be cancelled, so it stays until a
        // compression callback dismisses it.
        this.progressDialog = new MaterialDialog.Builder(getActivity()).title(R.string.video_compressing).contentGravity(GravityEnum.CENTER).progress(false, 100, true).cancelable(false).show();
    }
}
