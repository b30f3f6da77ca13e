package com.meldatra.tmyl.view7.fragment;

import android.content.res.Resources;
import android.view.View;

import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.callback.ClickCallback;
import com.meldatra.tmyl.comm.OneKeyMatchManager;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Confirm callback of the one-key match tip dialog. It throttles like the fragment's other click
 * handlers, then starts the match.
 */
class V7BlinddateFragment$5 implements ClickCallback {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final V7BlinddateFragment this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("V7BlinddateFragment.java", V7BlinddateFragment$5.class);
        // The signature names this class's onClick(View). The throttle looks up that method to
        // read any @SingleClick on it.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view7.fragment.V7BlinddateFragment$5", "android.view.View", "view", "", "void"), 223);
    }

    V7BlinddateFragment$5(V7BlinddateFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, view);
        checkClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    //防重复点击：排除的 id 直接执行，否则按 @SingleClick 的间隔（默认 500ms）限制
    private static final void checkClick(V7BlinddateFragment$5 v7BlinddateFragment$5, View view, JoinPoint joinPoint,
                                         SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        boolean proceeded = false;
        try {
            // onClick here carries no @SingleClick, so the interval stays at 500 ms and the
            // except-id lists are skipped.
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
                            // The click time is refreshed even for excepted ids, so the next
                            // throttled click is measured from here.
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            showMatchTip(v7BlinddateFragment$5, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    String[] exceptIdNames = annotation.exceptIdName();
                    Resources resources = clickedView.getResources();
                    for (String idName : exceptIdNames) {
                        if (resources.getIdentifier(idName, "id", clickedView.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            showMatchTip(v7BlinddateFragment$5, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                if (aspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    showMatchTip(v7BlinddateFragment$5, view, proceedingJoinPoint);
                    return;
                }
            }
            if (aspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                showMatchTip(v7BlinddateFragment$5, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            // If throttling fails, the match is still started, so a confirmed dialog never
            // silently does nothing.
            if (proceeded) {
                throw e;
            }
            showMatchTip(v7BlinddateFragment$5, view, proceedingJoinPoint);
        }
    }

    private static final void showMatchTip(V7BlinddateFragment$5 v7BlinddateFragment$5, View view, JoinPoint joinPoint) {
        // The fragment's current matchTipsView is passed so the manager can update the header's
        // match text.
        OneKeyMatchManager.startOneKeyMatch(v7BlinddateFragment$5.this$0.matchTipsView);
    }
}
