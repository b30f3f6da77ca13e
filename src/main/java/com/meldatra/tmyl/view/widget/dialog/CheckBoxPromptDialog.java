/*
 * A configurable two-button prompt built on BaseDialog. setDialogData stores the title, content,
 * checkbox options, button labels and a listener, and onViewCreated copies them into the views, so
 * values set after the view exists do not reach it. A button click goes through onViewClicked and
 * the SingleClickAspect gate in checkAndDispatchClick. handleButtonClick then tells the listener
 * which button was pressed and whether the checkbox was checked, and dismisses. Size, gravity and
 * layout come from the BaseDialog overrides.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

public class CheckBoxPromptDialog extends BaseDialog {

    /**
     * Static description of onViewClicked(View), built once at class load and reused for the join
     * point of every click.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;
    private String content;
    private boolean showCheckBox;
    private String checkBoxText;
    private String button1Text;
    private String button2Text;
    /**
     * May stay null, in which case a button click only dismisses.
     */
    private OnButtonClickListener onButtonClickListener;
    @BindView(R.id.dialog_cbp_btn1)
    TextView dialogCbpBtn1;
    @BindView(R.id.dialog_cbp_btn2)
    TextView dialogCbpBtn2;
    @BindView(R.id.dialog_cbp_cb)
    CheckBox dialogCbpCb;
    @BindView(R.id.dialog_cbp_content)
    TextView dialogCbpContent;
    @BindView(R.id.dialog_cbp_title)
    TextView dialogCbpTitle;
    private String title;

    /**
     * Both callbacks receive the clicked button and whether the checkbox was checked at click
     * time. The dialog is dismissed right after either one returns.
     */
    public interface OnButtonClickListener {
        void onButton1Click(View view, boolean checked);

        void onButton2Click(View view, boolean checked);
    }

    static {
        prepareJoinPoint();
    }

    private static void prepareJoinPoint() {
        Factory factory = new Factory("CheckBoxPromptDialog.java", CheckBoxPromptDialog.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.widget.dialog.CheckBoxPromptDialog", "android.view.View", "view", "", "void"), 96);
    }

    @Override
    protected int getHeight() {
        // Height follows the text length.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWidth() {
        // A fixed 300 dp width, converted to pixels by ScreenUtil for the current activity.
        return ScreenUtil.dp2px(getActivity(), 300.0f);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_checkboxprompt;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No frame, so the custom theme supplies all decoration.
        setStyle(STYLE_NO_FRAME, R.style.ACPLDialog);
    }

    /**
     * Only stores the values for onViewCreated, so call it before the dialog's view is created. A
     * null listener means clicks only dismiss.
     */
    public void setDialogData(String title, String content, boolean showCheckBox, String checkBoxText, String button1Text, String button2Text, OnButtonClickListener onButtonClickListener) {
        this.title = title;
        this.content = content;
        this.showCheckBox = showCheckBox;
        this.checkBoxText = checkBoxText;
        this.button1Text = button1Text;
        this.button2Text = button2Text;
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.dialogCbpTitle.setText(this.title);
        this.dialogCbpContent.setText(this.content);
        // A hidden checkbox still reports its checked state, which
        // stays false unless set elsewhere.
        this.dialogCbpCb.setVisibility(this.showCheckBox ? View.VISIBLE : View.GONE);
        // The checkbox text is set even when the checkbox is hidden.
        this.dialogCbpCb.setText(this.checkBoxText);
        this.dialogCbpBtn1.setText(this.button1Text);
        this.dialogCbpBtn2.setText(this.button2Text);
    }

    @OnClick
    public void onViewClicked(View view) {
        // The clicked view becomes the join point's only argument, which the aspect later searches
        // for the View whose id it checks.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
        checkAndDispatchClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Calls handleButtonClick at most once per click. Each allowed path records the current time
     * as the aspect's last click time, then handles the click. onViewClicked as shown has no
     * SingleClick annotation, so the interval stays 500 and the except lists are not consulted.
     */
    private static final void checkAndDispatchClick(CheckBoxPromptDialog dialog, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            boolean annotated = method != null && method.isAnnotationPresent(SingleClick.class);
            int i = 500;
            if (annotated) {
                i = method.getAnnotation(SingleClick.class).value();
            }
            // With no View argument, the id checks are skipped and only the second canClick check
            // below decides.
            View findViewInMethodArgs = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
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
                        // Unknown names resolve to 0, so they match neither button.
                        if (resources.getIdentifier(exceptIdName[i3], "id", findViewInMethodArgs.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleButtonClick(dialog, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                // If this check refuses, control still reaches the canClick check after the block.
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
            // Failures from the handler or the listener are rethrown. A failure before handling
            // still lets the click through once.
            if (proceeded) {
                throw e;
            }
            handleButtonClick(dialog, view, proceedingJoinPoint);
        }
    }

    /**
     * Only the two buttons act, and any other id has no effect. The checkbox state is read at
     * click time, so a hidden checkbox reports whatever state it holds.
     */
    private static final void handleButtonClick(CheckBoxPromptDialog dialog, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.dialog_cbp_btn1) {
            OnButtonClickListener onButtonClickListener = dialog.onButtonClickListener;
            if (onButtonClickListener != null) {
                onButtonClickListener.onButton1Click(view, dialog.dialogCbpCb.isChecked());
            }
            // Dismissal comes after the callback returns, so an exception thrown by the callback
            // skips it.
            dialog.dismiss();
        } else if (id == R.id.dialog_cbp_btn2) {
            OnButtonClickListener onButtonClickListener2 = dialog.onButtonClickListener;
            if (onButtonClickListener2 != null) {
                onButtonClickListener2.onButton2Click(view, dialog.dialogCbpCb.isChecked());
            }
            dialog.dismiss();
        }
    }
}
