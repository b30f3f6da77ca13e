/*
 * Gates methods annotated with InteractVerify behind the current user's interact ability.
 * processJoinPoint runs around each such method. It takes the clicked View from the first argument
 * and checks its id against the annotation's id list. It then either lets the method proceed or
 * calls jump2Auth to open an authentication screen in its place. A failure before the method
 * starts falls back to running it, while a failure from the method itself is passed on.
 */
package com.meldatra.tmyl.bean.aop;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.comm.lib.app.AppManager;
import com.orhanobut.logger.Logger;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridHelper;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class InteractVerifyAspect {

    private static final String POINTCUT_ON_ANNOTATION =
            "execution(@com.meldatra.tmyl.bean.aop.InteractVerify * *(..))";

    /**
     * Matches the execution of any method that carries InteractVerify, whatever its return type
     * and parameters; the empty body only gives the advice a pointcut name to refer to.
     */
    @Pointcut("execution(@com.meldatra.tmyl.bean.aop.InteractVerify * *(..))")
    public void onAnnotationClick() {
    }

    @Around("onAnnotationClick()")
    public void processJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {

        // Turned true just before each proceed call and never reset, so the catch block can tell
        // whether the wrapped method was already started.
        boolean proceeded = false;
        try {
            Signature signature = joinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                Logger.i("method is no MethodSignature, so proceed it");
                proceeded = true;
                joinPoint.proceed();
                return;
            }

            // Null when the method has no arguments or its first one is not a View; that sends
            // control to the branch that checks every call.
            View singleClickView = getViewFromArgs(joinPoint.getArgs());

            MethodSignature methodSignature = (MethodSignature) signature;
            Method method = methodSignature.getMethod();

            // 获取InteractVerify注解
            if (method.isAnnotationPresent(InteractVerify.class)) {
                InteractVerify annotation = method.getAnnotation(InteractVerify.class);
                // A leading -1 means every call is checked; otherwise only clicks on listed ids
                // are checked. With ids {5, 7}, a click on view id 7 goes to the ability check,
                // one on id 9 proceeds unchecked. An empty array makes ids[0] throw, which the
                // catch turns into a plain run of the method.
                int[] ids = annotation.value();

                //注解指定了 View id 时,只校验这些 View 的点击.
                if (singleClickView != null && ids[0] != -1) {

                    int id = singleClickView.getId();

                    boolean isInteractViewId = false;
                    for (int i : ids) {
                        if (i == id) {
                            isInteractViewId = true;
                        }
                    }
                    if (isInteractViewId) {

                        if (!UserManager.getInstance().getUser().isAbilityInteract()) {
                            jump2Auth();
                        } else {
                            proceeded = true;
                            joinPoint.proceed();
                        }

                    } else {
                        proceeded = true;
                        joinPoint.proceed();
                    }

                } else {

                    if (!UserManager.getInstance().getUser().isAbilityInteract()) {
                        jump2Auth();
                    } else {
                        proceeded = true;
                        joinPoint.proceed();
                    }

                }

            }

        } catch (Throwable e) {
            // A failure in the checks above still lets the method run. One thrown by the method
            // itself is rethrown, so the method does not run twice.
            e.printStackTrace();
            if (proceeded) {
                throw e;
            }
            joinPoint.proceed();
        }

    }

    /**
     * Picks the auth entry by the user's gender: male users get HybridHelper.openAuth, others an
     * activity of the class HybridHelper returns, both started from the activity AppManager
     * reports as current.
     */
    private void jump2Auth() {
        Context currentActivity = AppManager.getInstance().currentActivity();
        if (UserManager.getInstance().getUser().isMale()) {
            HybridHelper.openAuth(currentActivity);
        } else {
            currentActivity.startActivity(new Intent(currentActivity, HybridHelper.getAuthActivityClass()));
        }
    }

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
