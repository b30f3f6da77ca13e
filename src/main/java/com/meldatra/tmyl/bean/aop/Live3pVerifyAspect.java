/*
 * Lets methods annotated with Live3pVerify run only when the user's ability record has the 3P room
 * flag set. processJoinPoint takes the View from the first argument and filters by the
 * annotation's id list, where -1 means no filter, then checks isAbilityRoom3P. Without the
 * ability, the recruit page path is opened through HybridHelper.openUrl on the current activity
 * and the method is skipped. Throwables are logged and rethrown.
 */
package com.meldatra.tmyl.bean.aop;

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
public class Live3pVerifyAspect {
    private static final String POINTCUT_ON_ANNOTATION =
            "execution(@com.meldatra.tmyl.bean.aop.Live3pVerify * *(..))";

    /**
     * Matches the execution of any method carrying Live3pVerify, with any return type and any
     * parameters; the method body is empty because it only names the pointcut.
     */
    @Pointcut("execution(@com.meldatra.tmyl.bean.aop.Live3pVerify * *(..))")
    public void onAnnotationClick() {
    }

    @Around("onAnnotationClick()")
    public void processJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {

        try {
            Signature signature = joinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                Logger.i("method is no MethodSignature, so proceed it");
                // A join point without a method signature skips every check and simply runs.
                joinPoint.proceed();
                return;
            }

            // Read before the annotation, so a missing or non-View first argument gives null and
            // moves the call onto the check-every-call branch.
            View singleClickView = getViewFromArgs(joinPoint.getArgs());

            MethodSignature methodSignature = (MethodSignature) signature;
            Method method = methodSignature.getMethod();

            // 获取Live3pVerify注解
            if (method.isAnnotationPresent(Live3pVerify.class)) {
                Live3pVerify annotation = method.getAnnotation(Live3pVerify.class);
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
                    // A view whose id is not listed runs the method with no ability check, for
                    // example ids {5, 7} with a click on view id 9.
                    if (isInteractViewId) {

                        if (!UserManager.getInstance().getUser().getAbility().isAbilityRoom3P()) {
                            //没有开通直播权限
                            HybridHelper.openUrl(AppManager.getInstance().currentActivity(), null, "h5/#/pages/hoster/recruit/recruit", true, false);
                        } else {
                            joinPoint.proceed();
                        }

                    } else {
                        joinPoint.proceed();
                    }

                } else {

                    if (!UserManager.getInstance().getUser().getAbility().isAbilityRoom3P()) {
                        //没有开通直播权限
                        HybridHelper.openUrl(AppManager.getInstance().currentActivity(), null, "h5/#/pages/hoster/recruit/recruit", true, false);
                    } else {
                        joinPoint.proceed();
                    }

                }

            }

        } catch (Throwable e) {
            // A Throwable from proceed itself is caught here too, and is thrown on.
            e.printStackTrace();
            throw e;
        }

    }

    /**
     * Returns the first argument only when it is a View; null or empty arguments give null.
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
