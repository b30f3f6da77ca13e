/*
 * Walks the user through setting or clearing a teenager-mode password on a code-entry widget and
 * sends the result to TeenageModePresenter. start passes a modeOpen flag, and initView reads it to
 * choose either the two-step set flow (step 0, then step 1) or the single cancel step 2. Each
 * button or service click goes through onViewClicked, which runs the SingleClickAspect debounce in
 * onViewClickedAdvice before onViewClickedBody acts on the current step. The View2 callbacks show
 * a loading dialog or a message, and on success they close this screen and open
 * TeenagerModeActivity with the flag flipped.
 */
package com.meldatra.tmyl.view.activity.other;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.request.NonageModeRequest;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.BaseLoadContract3;
import com.meldatra.tmyl.manager.CustomerServiceManager;
import com.meldatra.tmyl.presenter.TeenageModePresenter;
import com.meldatra.tmyl.view.widget.VerifyCodeView;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class TeenagerModeControlActivity extends BaseActivity implements BaseLoadContract3.View2 {
    /**
     * Static description of the onViewClicked execution, built once in ajc$preClinit when the
     * class loads and reused by every click to make a per-call join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @BindView(R.id.teenagermode_control_btn)
    Button teenagermodeControlBtn;
    @BindView(R.id.teenagermode_control_code)
    VerifyCodeView teenagermodeControlCode;
    @BindView(R.id.teenagermode_control_qq)
    TextView teenagermodeControlQq;
    @BindView(R.id.teenagermode_control_service)
    TextView teenagermodeControlService;
    @BindView(R.id.teenagermode_control_service_ll)
    LinearLayout teenagermodeControlServiceLl;
    @BindView(R.id.teenagermode_control_text1)
    TextView teenagermodeControlText1;
    @BindView(R.id.teenagermode_control_text2)
    TextView teenagermodeControlText2;
    /**
     * Holds the step-0 entry, while confirmPassword holds the step-1 entry; step 1 compares the
     * two before anything is sent.
     */
    private String confirmPassword;
    private String firstPassword;
    /**
     * Read once from the launching intent; true means the screen turns the mode off, and
     * hideLoadingState opens TeenagerModeActivity with the inverse.
     */
    private boolean modeOpen;
    // 0: enter a new password, 1: confirm it, 2: enter the password to turn the mode off
    private int step = 0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TeenagerModeControlActivity.java", TeenagerModeControlActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.activity.other.TeenagerModeControlActivity", "android.view.View", "view", "", "void"), 90);
    }

    @OnClick
    public void onViewClicked(View view) {
        // Wraps this call and its View argument so the advice can read the method's annotation and
        // find the clicked view among the arguments.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Woven SingleClickAspect advice: runs the click body unless it comes within the debounce interval
    private static final void onViewClickedAdvice(TeenagerModeControlActivity activity, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Set just before the body runs, so the catch block can tell a failure inside the body,
        // which is rethrown, from one in the debounce bookkeeping, after which the body still runs
        // once.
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
            // Default interval when onViewClicked lacks SingleClick; the annotation's value
            // replaces it when present.
            int interval = 500;
            if (annotated != 0) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            View clickedView = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (clickedView != null) {
                int id = clickedView.getId();
                if (annotated != 0) {
                    SingleClick annotation = method.getAnnotation(SingleClick.class);
                    // Ids listed in except skip the interval check: a click on such a view records
                    // the time and runs the body at once.
                    int[] exceptIds = annotation.except();
                    for (int exceptId : exceptIds) {
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onViewClickedBody(activity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    // The same exemption by resource name, with each name resolved to an id in the
                    // clicked view's package before comparing.
                    String[] exceptIdNames = annotation.exceptIdName();
                    Resources resources = clickedView.getResources();
                    int length = exceptIdNames.length;
                    for (; index < length; index++) {
                        if (resources.getIdentifier(exceptIdNames[index], "id", clickedView.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onViewClickedBody(activity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                // Otherwise the click runs only if canClick allows it for the interval, and the
                // time is recorded so the next click is measured from this one.
                if (aspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    onViewClickedBody(activity, view, proceedingJoinPoint);
                    return;
                }
            }
            // Reached when no view was found among the arguments, or when the check above refused
            // the click; here only the interval decides.
            if (aspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                onViewClickedBody(activity, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            if (proceeded) {
                throw e;
            }
            // Runs the body when the aspect's own work failed before it, so that such an error
            // does not drop the user's click.
            onViewClickedBody(activity, view, proceedingJoinPoint);
        }
    }

    private static final void onViewClickedBody(TeenagerModeControlActivity activity, View view, JoinPoint joinPoint) {
        // Clicks are told apart by view id: the service text opens customer service, and the main
        // button acts on step.
        int id = view.getId();
        if (id != R.id.teenagermode_control_btn) {
            if (id == R.id.teenagermode_control_service) {
                CustomerServiceManager.getInstance().openService(activity.getActivity());
            }
        } else {
            switch (activity.step) {
                case 0:
                    // Step 0 keeps the first entry, empties the widget for the confirmation and
                    // switches the labels to step 1.
                    activity.firstPassword = activity.teenagermodeControlCode.getEditContent();
                    activity.teenagermodeControlCode.clearContent();
                    activity.setPasswordStep(false);
                    break;
                case 1:
                    activity.confirmPassword = activity.teenagermodeControlCode.getEditContent();
                    // TextUtils.equals treats two nulls as equal and a null and a string as
                    // different; on a mismatch a toast shows and step stays 1 with the entry kept,
                    // so the user can retype it.
                    if (!TextUtils.equals(activity.firstPassword, activity.confirmPassword)) {
                        ToastHelper.getInstance().showToastRes(activity, R.string.password_twice_diff);
                        return;
                    }
                    ((TeenageModePresenter) activity.presenter).setTeenageMode(activity.confirmPassword, NonageModeRequest.Action.SETTING);
                    break;
                // Step 2 sends whatever is in the widget as the cancel password, with no local
                // comparison.
                case 2:
                    ((TeenageModePresenter) activity.presenter)
                            .setTeenageMode(activity.teenagermodeControlCode.getEditContent(), NonageModeRequest.Action.CANCEL);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public BasePresenter providePresenter() {
        // onViewClickedBody casts presenter to TeenageModePresenter, so this must keep returning
        // that type.
        return this.createPresenter();
    }

    public TeenageModePresenter createPresenter() {
        return new TeenageModePresenter();
    }

    @Override
    public void initView(Bundle bundle) {
        // getExtras is dereferenced directly, so the activity must be opened with extras such as
        // those start puts; a missing key reads as false and gives the set-password flow.
        this.modeOpen = this.getIntent().getExtras().getBoolean("modeOpen");
        this.teenagermodeControlQq.setText(this.getString(R.string.service_qq, new Object[]{UserManager.getInstance().getConfig().getAnchorQQ()}));
        if (!this.modeOpen) {
            this.setTitle(R.string.set_teenagermode_pwd);
            this.setPasswordStep(true);
        } else {
            this.setTitle(R.string.close_teenagermode);
            this.showCancelPasswordMode();
        }

        // The button stays unusable until the code widget reports complete input; onInputComplete
        // enables it with the active background, and onInputIncomplete disables it again.
        this.teenagermodeControlCode.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                TeenagerModeControlActivity.this.teenagermodeControlBtn.setBackground(TeenagerModeControlActivity.this.getResources().getDrawable(R.drawable.btn_comm_orange));
                TeenagerModeControlActivity.this.teenagermodeControlBtn.setEnabled(true);
            }

            @Override
            public void onInputIncomplete() {
                TeenagerModeControlActivity.this.teenagermodeControlBtn.setBackground(TeenagerModeControlActivity.this.getResources().getDrawable(R.drawable.btn_comm_orange_unpressed));
                TeenagerModeControlActivity.this.teenagermodeControlBtn.setEnabled(false);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenagermodecontrol;
    }

    @Override
    public void showLoadingState() {
        this.showLoadingDialog(R.string.waitting);
    }

    /**
     * Closes the dialog and shows the given message; the screen and step stay as they are, so the
     * user can try again.
     */
    @Override
    public void showLoadState(String message) {
        this.dismissLoadingDialog();
        ToastHelper.getInstance().showToastText(this, message);
    }

    /**
     * Success path: after the toast the screen closes and TeenagerModeActivity opens with the flag
     * flipped. For example, modeOpen false after setting a password starts it with true.
     */
    @Override
    public void hideLoadingState() {
        this.dismissLoadingDialog();
        ToastHelper.getInstance().showToastRes(this, R.string.set_success);
        this.finish();
        TeenagerModeActivity.start(this, this.modeOpen ^ true);
    }

    /**
     * Sets step, both labels and the button text for either the first entry (true, step 0) or the
     * confirmation (false, step 1).
     */
    private void setPasswordStep(boolean firstStep) {
        if (firstStep) {
            this.step = 0;
            this.teenagermodeControlText1.setText(R.string.teenagermode_control_pwd_text1_1);
            this.teenagermodeControlText2.setText(R.string.teenagermode_control_pwd_text2_1);
            this.teenagermodeControlBtn.setText(R.string.next);
        } else {
            this.step = 1;
            this.teenagermodeControlText1.setText(R.string.confirm_password);
            this.teenagermodeControlText2.setText(R.string.teenagermode_control_pwd_text2_2);
            this.teenagermodeControlBtn.setText(R.string.confirm_setting);
        }

        // The customer-service row is shown only in the cancel step.
        this.teenagermodeControlServiceLl.setVisibility(View.GONE);
    }

    /**
     * Puts the screen in the single cancel step; no confirmation entry follows it.
     */
    private void showCancelPasswordMode() {
        this.step = 2;
        // The service link for a forgotten password appears only when turning the mode off.
        this.teenagermodeControlServiceLl.setVisibility(View.VISIBLE);
        this.teenagermodeControlText1.setText(R.string.input_pwd);
        this.teenagermodeControlText2.setText(R.string.teenagermode_control_pwd_text2_3);
        this.teenagermodeControlBtn.setText(R.string.confirm);
    }

    /**
     * Launch helper; the key must match the one initView reads.
     */
    public static void start(Context context, boolean modeOpen) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("modeOpen", modeOpen);
        Intent intent = new Intent(context, TeenagerModeControlActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
