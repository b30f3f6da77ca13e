/*
 * Shows a dialog that, from its own code, offers one close image and one action button, with a
 * description text the caller can change after construction. The constructor inflates the layout
 * and binds views. Either tap goes through onViewClicked and checkSingleClick, which applies the
 * repeat-tap interval kept in SingleClickAspect before calling handleClick. The action button
 * starts RealnameAuthActivity with the WITHDRAW_APPLY scene; both taps then dismiss the dialog.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class WithDrawAuthenticationDialog extends Dialog {

    /**
     * Static description of the onViewClicked execution, shared by all instances and filled in by
     * the static block.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.dialog_common_btn)
    TextView dialogCommonBtn;
    @BindView(R.id.dialog_common_close)
    ImageView dialogCommonClose;
    @BindView(R.id.dialog_common_des)
    TextView dialogCommonDes;

    static {
        // Runs at class load so the description exists before the first click arrives.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WithDrawAuthenticationDialog.java", WithDrawAuthenticationDialog.class);
        // checkSingleClick resolves this signature back to onViewClicked; as shown that method has
        // only @OnClick, so no @SingleClick is found and the 500 ms default applies.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.widget.dialog.WithDrawAuthenticationDialog", "android.view.View", "view", "", "void"), 62);
    }

    /**
     * Both the close image and the action button arrive here through the generated binding's
     * listeners.
     */
    @OnClick({R.id.dialog_common_close, R.id.dialog_common_btn})
    public void onViewClicked(View view) {
        // The clicked view is the sole argument, which is what findViewInMethodArgs later looks
        // through.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        checkSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The int is the theme resource, passed unchanged to Dialog.
     */
    public WithDrawAuthenticationDialog(Context context, int i) {
        super(context, i);
        initView();
    }

    // Click throttling from SingleClickAspect: excepted ids always pass, others only after the interval
    private static final void checkSingleClick(WithDrawAuthenticationDialog withDrawAuthenticationDialog, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Tells the catch block whether handleClick had begun, separating click failures from
        // throttling failures.
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            boolean isAnnotationPresent = method != null && method.isAnnotationPresent(SingleClick.class);
            // Interval passed to canClick when no annotation overrides it.
            int value = 500;
            if (isAnnotationPresent) {
                value = method.getAnnotation(SingleClick.class).value();
            }
            // Normally returns the clicked view; if null, only the final interval check is used.
            View findViewInMethodArgs = singleClickAspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (findViewInMethodArgs != null) {
                int id = findViewInMethodArgs.getId();
                if (isAnnotationPresent) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    // Ids listed here bypass the interval and run at once.
                    int[] except = singleClick.except();
                    int length = except.length;
                    int i = 0;
                    while (i < length) {
                        if (except[i] != id) {
                            i++;
                        } else {
                            // The shared last-click time is still updated on a bypass, so the next
                            // throttled tap counts from now.
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleClick(withDrawAuthenticationDialog, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    // Names are turned into ids with getIdentifier in the app's package and
                    // compared with the clicked id, giving a name-based bypass.
                    String[] exceptIdName = singleClick.exceptIdName();
                    Resources resources = findViewInMethodArgs.getResources();
                    int length2 = exceptIdName.length;
                    int i2 = 0;
                    while (i2 < length2) {
                        if (resources.getIdentifier(exceptIdName[i2], "id", findViewInMethodArgs.getContext().getPackageName()) != id) {
                            i2++;
                        } else {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleClick(withDrawAuthenticationDialog, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                // Throttled views run only if canClick accepts the interval; a refusal falls
                // through to the check below.
                if (singleClickAspect.canClick(value)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    handleClick(withDrawAuthenticationDialog, view, proceedingJoinPoint);
                    return;
                }
            }
            // Reached when no view argument was found or the check above refused.
            if (singleClickAspect.canClick(value)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                handleClick(withDrawAuthenticationDialog, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            // Exceptions after handleClick began are rethrown; earlier ones are dropped and the
            // click runs without throttling.
            if (proceeded) {
                throw e;
            }
            handleClick(withDrawAuthenticationDialog, view, proceedingJoinPoint);
        }
    }

    /**
     * The null check lets callers set the text safely after unbind; the text is simply ignored
     * then.
     */
    public void setDialogCommonDes(String text) {
        if (this.dialogCommonDes != null) {
            this.dialogCommonDes.setText(text);
        }
    }

    /**
     * Public, so a second call inflates and binds a fresh content view that replaces the first.
     */
    public void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_realname_authentication, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
    }

    /**
     * The action button first launches the activity from the dialog's context; any other id only
     * closes the dialog.
     */
    private static final void handleClick(WithDrawAuthenticationDialog withDrawAuthenticationDialog, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.dialog_common_btn) {
            RealnameAuthActivity.start(withDrawAuthenticationDialog.getContext(), RealPersonCheckScene.WITHDRAW_APPLY, false);
        }
        // Runs for every id, including after the activity launch, so the dialog never stays open
        // after a handled tap.
        withDrawAuthenticationDialog.dismiss();
    }
}
