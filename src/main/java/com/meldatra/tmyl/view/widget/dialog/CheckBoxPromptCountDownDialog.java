/*
 * A plain Dialog that shows prompt text, a checkbox and two buttons, where every click must pass a
 * single-click gate before it acts. onViewClicked builds an AspectJ join point from the static
 * part made at class load. checkAndDispatchClick asks SingleClickAspect whether the click may
 * proceed. handleButtonClick then either dismisses, or saves the checkbox state under
 * sp.msg.notice.alert and dismisses. Any dismissal cancels countDownTimer when one has been set.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.lib.storage.SharedPrefsUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

public class CheckBoxPromptCountDownDialog extends Dialog {

    /**
     * Describes the execution of onViewClicked(View). It is set once in the static initializer and
     * shared by the join points of every instance.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;
    @BindView(R.id.dialog_cbp_btn1)
    TextView dialogCbpBtn1;
    @BindView(R.id.dialog_cbp_btn2)
    public TextView dialogCbpBtn2;
    @BindView(R.id.dialog_cbp_cb)
    public CheckBox dialogCbpCb;
    @BindView(R.id.dialog_cbp_content)
    public TextView dialogCbpContent;

    static {
        prepareJoinPoint();
    }

    private static void prepareJoinPoint() {
        Factory factory = new Factory("CheckBoxPromptCountDownDialog.java", CheckBoxPromptCountDownDialog.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.widget.dialog.CheckBoxPromptCountDownDialog", "android.view.View", "view", "", "void"), 96);
    }

    @OnClick
    public void onViewClicked(View view) {
        // The join point has this dialog as both this and target, and the clicked view as its only
        // argument, which findViewInMethodArgs later searches.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
        checkAndDispatchClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Runs handleButtonClick at most once per click. The interval starts at 500 and is replaced by
     * the SingleClick value when onViewClicked carries that annotation. Ids listed in except or
     * exceptIdName bypass canClick. Each allowed path stores the current time as the aspect's last
     * click time before handling the click.
     */
    private static final void checkAndDispatchClick(CheckBoxPromptCountDownDialog dialog, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            boolean annotated = method != null && method.isAnnotationPresent(SingleClick.class);
            int i = 500;
            if (annotated) {
                i = method.getAnnotation(SingleClick.class).value();
            }
            View findViewInMethodArgs = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            // If no View is among the arguments, or canClick refuses at the first check, control
            // falls to the second canClick check after this block.
            if (findViewInMethodArgs != null) {
                int id = findViewInMethodArgs.getId();
                if (annotated) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    int[] except = singleClick.except();
                    for (int exceptId : except) {
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleButtonClick(dialog, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    String[] exceptIdName = singleClick.exceptIdName();
                    Resources resources = findViewInMethodArgs.getResources();
                    int length2 = exceptIdName.length;
                    for (int i3 = 0; i3 < length2; i3++) {
                        // Each name is resolved as an id resource in the clicked view's package.
                        // An unknown name yields 0, so it matches neither button.
                        if (resources.getIdentifier(exceptIdName[i3], "id", findViewInMethodArgs.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleButtonClick(dialog, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                if (aspect.canClick(i)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    handleButtonClick(dialog, view, proceedingJoinPoint);
                    return;
                }
            }
            if (aspect.canClick(i)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                handleButtonClick(dialog, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            // An exception from the handler itself is rethrown. One raised before any handling,
            // such as a failed reflection lookup, still lets the click through once.
            if (proceeded) {
                throw e;
            }
            handleButtonClick(dialog, view, proceedingJoinPoint);
        }
    }

    private static final void handleButtonClick(CheckBoxPromptCountDownDialog dialog, View view, JoinPoint joinPoint) {
        // Clicks on views other than the two buttons are ignored.
        switch (view.getId()) {
            case R.id.dialog_cbp_btn1:
                dialog.dismiss();
                return;
            case R.id.dialog_cbp_btn2:
                // The checkbox state is stored before dismiss, so a later read of
                // sp.msg.notice.alert sees the choice made at click time.
                SharedPrefsUtil.getInstance().putBoolean("sp.msg.notice.alert", dialog.dialogCbpCb.isChecked());
                dialog.dismiss();
                return;
            default:
                return;
        }
    }

    protected CheckBoxPromptCountDownDialog() {
        super(null);
    }

    /** Runs down the time before the confirm button may be pressed; cancelled on dismiss. */
    public CountDownTimerTask countDownTimer;

    public CheckBoxPromptCountDownDialog(Context context) {
        super(context, R.style.ACPLDialog);
        setContentView(R.layout.dialog_checkboxprompt_countdown);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Any dismissal cancels the countdown held in countDownTimer. A null timer is skipped.
        setOnDismissListener(d -> {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        });
    }
}
