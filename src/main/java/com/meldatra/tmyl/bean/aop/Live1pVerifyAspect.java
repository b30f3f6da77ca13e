/*
 * Lets methods annotated with Live1pVerify run only for users whose ability record allows 1P live
 * streaming. processJoinPoint wraps each such method, reads the clicked View from the first
 * argument and compares its id to the annotation's id list. A user without the ability is sent to
 * SingleHostRecruitActivity, and the method does not run. Every Throwable, whether from the checks
 * or from the method, is logged and rethrown, so there is no fallback run.
 */
package com.meldatra.tmyl.bean.aop;

import android.view.View;

import com.comm.lib.app.AppManager;
import com.orhanobut.logger.Logger;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.view.activity.host.SingleHostRecruitActivity;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class Live1pVerifyAspect {
    private static final String POINTCUT_ON_ANNOTATION =
            "execution(@com.meldatra.tmyl.bean.aop.Live1pVerify * *(..))";

    @Pointcut("execution(@com.meldatra.tmyl.bean.aop.Live1pVerify * *(..))")
    public void onAnnotationClick() {
    }

    @Around("onAnnotationClick()")
    public void processJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {

        try {
            Signature signature = joinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                Logger.i("method is no MethodSignature, so proceed it");
                joinPoint.proceed();
                return;
            }

            View singleClickView = getViewFromArgs(joinPoint.getArgs());

            MethodSignature methodSignature = (MethodSignature) signature;
            Method method = methodSignature.getMethod();

            // 获取Live1pVerify注解
            if (method.isAnnotationPresent(Live1pVerify.class)) {
                Live1pVerify annotation = method.getAnnotation(Live1pVerify.class);
                // A leading -1 turns off id filtering so every call is checked; an empty array
                // throws at ids[0] and, through the catch, reaches the caller without the method
                // running.
                int[] ids = annotation.value();

                //注解指定了 View id 时,只校验这些 View 的点击.
                if (singleClickView != null && ids[0] != -1) {

                    int id = singleClickView.getId();

                    boolean isInteractViewId = false;
                    // The loop does not stop at a match, so the whole list is scanned; repeated
                    // ids change nothing.
                    for (int i : ids) {
                        if (i == id) {
                            isInteractViewId = true;
                        }
                    }
                    if (isInteractViewId) {

                        // The ability object comes from the user held by UserManager; the recruit
                        // screen opens on whatever activity AppManager reports as current.
                        if (!UserManager.getInstance().getUser().getAbility().isAbilityLive1P()) {
                            //没有开通直播权限
                            SingleHostRecruitActivity.start(AppManager.getInstance().currentActivity());
                        } else {
                            joinPoint.proceed();
                        }

                    } else {
                        joinPoint.proceed();
                    }

                } else {

                    if (!UserManager.getInstance().getUser().getAbility().isAbilityLive1P()) {
                        //没有开通1P直播权限
                        SingleHostRecruitActivity.start(AppManager.getInstance().currentActivity());
                    } else {
                        joinPoint.proceed();
                    }

                }

            }

        } catch (Throwable e) {
            // An exception from the wrapped method also ends up here and is passed on to the caller.
            e.printStackTrace();
            throw e;
        }

    }

    /**
     * Only the first argument is looked at, which fits click handlers that take the View first;
     * anything else yields null.
     */
    public View getViewFromArgs(Object[] args) {
        if (args != null && args.length > 0) {
            Object arg = args[0];
            if (arg instanceof View) {
                return (View) arg;
            }
        }
        return null;
    }
}
