/*
 * Lets methods annotated with Live9pVerify run only when the user's ability record allows 9P chat.
 * processJoinPoint reads the View from the first argument. Unless the annotation's first id is -1,
 * it checks only clicks on views whose id appears in the list. A user without isAbilityChat9P gets
 * the recruit page opened through HybridHelper.openUrl in place of the method. The advice never
 * falls back to running the method after an error; everything caught is rethrown.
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
public class Live9pVerifyAspect {
    private static final String POINTCUT_ON_ANNOTATION =
            "execution(@com.meldatra.tmyl.bean.aop.Live9pVerify * *(..))";

    /**
     * Matches the execution of any method annotated with Live9pVerify, regardless of return type
     * or parameters.
     */
    @Pointcut("execution(@com.meldatra.tmyl.bean.aop.Live9pVerify * *(..))")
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
            // The reflective Method is needed to read the annotation's id array; the cast is only
            // reached after the instanceof check above.
            Method method = methodSignature.getMethod();

            // 获取Live9pVerify注解
            if (method.isAnnotationPresent(Live9pVerify.class)) {
                Live9pVerify annotation = method.getAnnotation(Live9pVerify.class);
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
                    // The branches that skip the method still return normally from the advice,
                    // with no exception to show the call was blocked.
                    if (isInteractViewId) {

                        if (!UserManager.getInstance().getUser().getAbility().isAbilityChat9P()) {
                            //没有开通直播权限
                            HybridHelper.openUrl(AppManager.getInstance().currentActivity(), null, "h5/#/pages/hoster/recruit/recruit", true, false);
                        } else {
                            joinPoint.proceed();
                        }

                    } else {
                        joinPoint.proceed();
                    }

                } else {

                    if (!UserManager.getInstance().getUser().getAbility().isAbilityChat9P()) {
                        //没有开通直播权限
                        HybridHelper.openUrl(AppManager.getInstance().currentActivity(), null, "h5/#/pages/hoster/recruit/recruit", true, false);
                    } else {
                        joinPoint.proceed();
                    }

                }

            }

        } catch (Throwable e) {
            // Errors thrown by the method body or the ability lookup fall through to here and are rethrown.
            e.printStackTrace();
            throw e;
        }

    }

    /**
     * Null for missing arguments or a first argument that is not a View, which routes the call to
     * the check-every-call branch.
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
