package com.meldatra.tmyl.view7.fragment;

import android.content.res.Resources;
import android.view.View;

import com.comm.lib.util.ClickUtil;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.comm.OneKeyMatchManager;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the match-call image in the list header. It applies the same click throttling
 * as the fragment's onClick and then either cancels or starts a one-key match.
 */
class V7BlinddateFragment$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final V7BlinddateFragment this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("V7BlinddateFragment.java", V7BlinddateFragment$2.class);
        // The signature names this class's onClick(View). The throttle looks up that method to
        // read any @SingleClick on it.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view7.fragment.V7BlinddateFragment$2", "android.view.View", "v", "", "void"), 163);
    }

    V7BlinddateFragment$2(V7BlinddateFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, v);
        checkClick(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    //防重复点击：排除的 id 直接执行，否则按 @SingleClick 的间隔（默认 500ms）限制
    private static final void checkClick(V7BlinddateFragment$2 v7BlinddateFragment$2, View v, JoinPoint joinPoint,
                                         SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        boolean proceeded = false;
        try {
            // onClick here carries no @SingleClick, so the default 500 ms interval applies and the
            // except-id lists are not checked.
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            boolean annotated = method != null && method.isAnnotationPresent(SingleClick.class);
            int interval = 500;
            if (annotated) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            View clickedView = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (clickedView != null) {
                int id = clickedView.getId();
                if (annotated) {
                    SingleClick annotation = method.getAnnotation(SingleClick.class);
                    for (int exceptId : annotation.except()) {
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            // Excepted ids still stamp the click time, so the next throttled click
                            // counts from this one.
                            proceeded = true;
                            onMatchCallAllowed(v7BlinddateFragment$2, v, proceedingJoinPoint);
                            return;
                        }
                    }
                    String[] exceptIdNames = annotation.exceptIdName();
                    Resources resources = clickedView.getResources();
                    for (String idName : exceptIdNames) {
                        if (resources.getIdentifier(idName, "id", clickedView.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onMatchCallAllowed(v7BlinddateFragment$2, v, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                if (aspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    onMatchCallAllowed(v7BlinddateFragment$2, v, proceedingJoinPoint);
                    return;
                }
            }
            if (aspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                onMatchCallAllowed(v7BlinddateFragment$2, v, proceedingJoinPoint);
            }
        } catch (Exception e) {
            // If throttling throws, the click still goes through.
            if (proceeded) {
                throw e;
            }
            onMatchCallAllowed(v7BlinddateFragment$2, v, proceedingJoinPoint);
        }
    }

    private static final void onMatchCallAllowed(V7BlinddateFragment$2 v7BlinddateFragment$2, View v, JoinPoint joinPoint) {
        // This is a second, separate click gate on top of the interval check above. Both must
        // pass.
        if (ClickUtil.isAllowClick()) {
            // While a match is running, a tap cancels it. Otherwise the tip dialog is shown first
            // or the match starts directly.
            if (OneKeyMatchManager.isMatching) {
                v7BlinddateFragment$2.this$0.startOneKeyMatch();
            } else {
                v7BlinddateFragment$2.this$0.showOneKeyMatchTip();
            }
        }
    }
}
