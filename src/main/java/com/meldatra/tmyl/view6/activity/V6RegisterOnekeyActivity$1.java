package com.meldatra.tmyl.view6.activity;

import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.emums.Privacy;
import com.meldatra.tmyl.view.activity.other.PrivacyActivity;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * The privacy policy link in the agreement text. Clicks pass through the same debounce as the
 * activity's buttons.
 */
class V6RegisterOnekeyActivity$1 extends ClickableSpan {
    private static JoinPoint.StaticPart clickJoinPoint;
    final V6RegisterOnekeyActivity activity;

    private static void initJoinPoints() {
        Factory factory = new Factory("V6RegisterOnekeyActivity.java", V6RegisterOnekeyActivity$1.class);
        // Describes this span's onClick(View) for the debounce handling that looks up SingleClick
        // by reflection.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view6.activity.V6RegisterOnekeyActivity$1", "android.view.View", "view", "", "void"), 172);
    }

    static {
        initJoinPoints();
    }

    V6RegisterOnekeyActivity$1(V6RegisterOnekeyActivity v6RegisterOnekeyActivity) {
        this.activity = v6RegisterOnekeyActivity;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        // Routing the click through aroundClick means double taps within the interval open the
        // page only once.
        aroundClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Keeps the link text free of the default underline and link color
    @Override
    public void updateDrawState(TextPaint textPaint) {
    }

    private static final void dispatchViewClick(V6RegisterOnekeyActivity$1 v6RegisterOnekeyActivity$1, View view, JoinPoint joinPoint) {
        // Opens the privacy policy page, using the Privacy.Privacy value.
        PrivacyActivity.start(v6RegisterOnekeyActivity$1.activity.getActivity(), Privacy.Privacy);
    }

    // Runs the click body only when SingleClickAspect's debounce rules allow it
    private static final void aroundClick(V6RegisterOnekeyActivity$1 v6RegisterOnekeyActivity$1, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            boolean annotated = method != null && method.isAnnotationPresent(SingleClick.class);
            // 500 ms is used unless onClick carries a SingleClick annotation with its own value.
            int interval = 500;
            if (annotated) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            View findViewInMethodArgs = singleClickAspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (findViewInMethodArgs != null) {
                int id = findViewInMethodArgs.getId();
                if (annotated) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    int[] except = singleClick.except();
                    // Ids listed in except bypass the debounce but still reset the shared
                    // last-click time.
                    for (int exceptId : except) {
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchViewClick(v6RegisterOnekeyActivity$1, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    String[] exceptIdName = singleClick.exceptIdName();
                    Resources resources = findViewInMethodArgs.getResources();
                    for (String idName : exceptIdName) {
                        if (resources.getIdentifier(idName, "id", findViewInMethodArgs.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchViewClick(v6RegisterOnekeyActivity$1, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                if (singleClickAspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    dispatchViewClick(v6RegisterOnekeyActivity$1, view, proceedingJoinPoint);
                    return;
                }
            }
            // Also covers the case where no View is found among the arguments.
            if (singleClickAspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                dispatchViewClick(v6RegisterOnekeyActivity$1, view, proceedingJoinPoint);
            }
        } catch (Exception unused) {
            // A failed check still opens the page, so the click is not lost.
            if (proceeded) {
                throw unused;
            }
            dispatchViewClick(v6RegisterOnekeyActivity$1, view, proceedingJoinPoint);
        }
    }
}
