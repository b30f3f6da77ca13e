/*
 * Asks the user for an invite code and submits it. The field is pre-filled with any code passed to
 * setInviteCode before the view exists. Tapping the confirm button validates the field and then
 * posts the trimmed text to confirmInviteCode. Success closes the dialog; failure toasts the
 * server message and leaves the dialog open for another try. The tap first passes through the same
 * SingleClick advice as IntimacyDialog, sharing SingleClickAspect's click time.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.validation.rule.FormValidator;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.request.ConfirmInviteCodeRequest;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import io.reactivex.disposables.Disposable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

/**
 * Description: 输入邀请码弹窗
 */
public class InviteCodeConfirmDialog extends BaseDialog {
    /**
     * Static join point part for onViewClicked(View), set once in preClinit while the class loads.
     */
    private static JoinPoint.StaticPart joinPointFactory = null;

    @BindView(R.id.invitecode_confirm_btn)
    Button invitecodeConfirmBtn;
    @BindView(R.id.invitecode_confirm_code)
    EditText invitecodeConfirmCode;

    /**
     * Optional code to show in the field; null or empty leaves the field empty.
     */
    private String inviteCode;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("InviteCodeConfirmDialog.java", InviteCodeConfirmDialog.class);
        // Unlike IntimacyDialog's, this signature lists one View parameter named view, so the join
        // point carries the clicked view as its argument.
        joinPointFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.widget.dialog.InviteCodeConfirmDialog", "android.view.View", "view", "", "void"), 84);
    }

    /**
     * Receives the clicked view from the binding and passes it both to the advice and in the
     * JoinPoint's arguments.
     */
    @OnClick
    public void onViewClicked(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointFactory, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Woven SingleClick advice: ignores repeated clicks within the interval unless the view id is exempt.
    private static final void onViewClickedAdvice(InviteCodeConfirmDialog dialog, View view, JoinPoint joinPoint, SingleClickAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint) {
        // Same decision flow as IntimacyDialog's advice. proceeded separates a failure inside the
        // body, which is rethrown, from one during the checks, after which the body runs anyway.
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            int index = 0;
            int annotated;
            if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                annotated = 1;
            } else {
                annotated = 0;
            }
            int interval = 500;
            if (annotated != 0) {
                // onViewClicked carries no @SingleClick, so isAnnotationPresent is false and the
                // 500 ms default stands.
                interval = method.getAnnotation(SingleClick.class).value();
            }
            // The arguments hold the clicked view, so this lookup has a candidate; the exempt-id
            // checks below still apply only when the annotation is present.
            View clickedView = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (clickedView != null) {
                int id = clickedView.getId();
                if (annotated != 0) {
                    SingleClick annotation = method.getAnnotation(SingleClick.class);
                    int[] exceptIds = annotation.except();
                    for (int exceptId : exceptIds) {
                        // An exempt id runs the body at once and restarts the interval timer.
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onViewClickedBody(dialog, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    String[] exceptIdNames = annotation.exceptIdName();
                    Resources resources = clickedView.getResources();
                    int length = exceptIdNames.length;
                    for (; index < length; index++) {
                        if (resources.getIdentifier(exceptIdNames[index], "id", clickedView.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onViewClickedBody(dialog, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                // Otherwise the shared click time decides. An accepted click stamps the time
                // before the body runs, so the next tap is judged against this one.
                if (aspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    onViewClickedBody(dialog, view, proceedingJoinPoint);
                    return;
                }
            }
            if (aspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                onViewClickedBody(dialog, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            if (proceeded) {
                throw e;
            }
            onViewClickedBody(dialog, view, proceedingJoinPoint);
        }
    }

    private static final void onViewClickedBody(InviteCodeConfirmDialog dialog, View view, JoinPoint joinPoint) {
        // Only the confirm button triggers any work; other ids are ignored. RxHelper.run receives
        // the field check and a handler for its Boolean result, and confirm is reached only
        // through that handler.
        if (view.getId() == R.id.invitecode_confirm_btn) {
            RxHelper.run(() -> dialog.validateInput(), valid -> dialog.onInputValid(valid));
        }
    }

    @Override
    protected int getWidth() {
        // Fixed width of 300 dp, converted to pixels for the current display; the height wraps the
        // content.
        return ScreenUtil.dp2px(getActivity(), 300.0f);
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invitecode_confirm;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The style is set in onCreate, before the dialog window is built, together with the
        // ACPLDialog theme.
        setStyle(2, R.style.ACPLDialog);
    }

    /**
     * Must be called before the view is created; onViewCreated copies the value once, and later
     * calls do not change the field.
     */
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Writes an empty string instead of null, so the field gets a definite value each time the
        // view is created.
        this.invitecodeConfirmCode.setText(TextUtils.isEmpty(this.inviteCode) ? "" : this.inviteCode);
    }

    private void validateInput() throws Exception {
        // Checks the code field as required, with the quoted prompt asking for an invite code; the
        // method declares Exception so the check can report a failure through RxHelper.run.
        FormValidator.with(this.invitecodeConfirmCode, true).check("请输入邀请码");
    }

    private void onInputValid(Boolean bool) throws Exception {
        // Reads the field again rather than using the Boolean and trims it, so " AB12 " is sent as
        // "AB12".
        confirm(this.invitecodeConfirmCode.getText().toString().trim());
    }

    private void confirm(String code) {
        // A new service proxy is created for each confirm. showLoading and hideLoading bracket the
        // request, and both outcomes hide the loading view first.
        ServiceFactory.getInstance().create(SAPI.class).confirmInviteCode(new ConfirmInviteCodeRequest(code)).compose(RxSchedulers.applySchedulers(null)).subscribe(new ResponseObserver<Object>() {

            @Override
            public void onStart(Disposable disposable) {
                InviteCodeConfirmDialog.this.showLoading(R.string.waitting);
            }

            // Success closes the dialog with no toast; only the failure path tells the user
            // anything.
            @Override
            public void onSuccess(Object obj) {
                InviteCodeConfirmDialog.this.hideLoading();
                InviteCodeConfirmDialog.this.dismissAllowingStateLoss();
            }

            @Override
            public void onFailure(ApiError error) {
                InviteCodeConfirmDialog.this.hideLoading();
                // The toast uses the hosting activity, which getActivity returns only while the
                // dialog is attached; the dialog stays open so the code can be corrected.
                ToastHelper.getToast().show(InviteCodeConfirmDialog.this.getActivity(), error.getErrorMessage());
            }
        });
    }
}
