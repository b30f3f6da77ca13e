package com.meldatra.tmyl.bean.aop;

import android.content.res.Resources;
import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * Runs around methods annotated with SingleClick: a click that comes within the interval of the
 * last accepted one is dropped, unless the clicked view is listed as an exception.
 */
@Aspect
public class SingleClickAspect {

    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    // Shared by every advised method; woven code stamps it through the inline accessor below.
    private static long mLastClickTime;

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    public static void ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(long time) {
        mLastClickTime = time;
    }

    @Pointcut("execution(@com.meldatra.tmyl.bean.aop.SingleClick * *(..))")
    public void methodAnnotated() {
    }

    @Around("methodAnnotated()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
            SingleClick annotation = method == null ? null : method.getAnnotation(SingleClick.class);
            int interval = annotation != null ? annotation.value() : 500;
            View view = findViewInMethodArgs(joinPoint.getArgs());
            if (view != null && annotation != null && isExcepted(view, annotation)) {
                mLastClickTime = System.currentTimeMillis();
                proceeded = true;
                joinPoint.proceed();
                return;
            }
            if (canClick(interval)) {
                mLastClickTime = System.currentTimeMillis();
                proceeded = true;
                joinPoint.proceed();
            }
        } catch (Exception e) {
            if (proceeded) {
                throw e;
            }
            joinPoint.proceed();
        }
    }

    private boolean isExcepted(View view, SingleClick annotation) {
        int id = view.getId();
        for (int exceptId : annotation.except()) {
            if (exceptId == id) {
                return true;
            }
        }
        Resources resources = view.getResources();
        for (String idName : annotation.exceptIdName()) {
            if (resources.getIdentifier(idName, "id", view.getContext().getPackageName()) == id) {
                return true;
            }
        }
        return false;
    }

    public View findViewInMethodArgs(Object[] args) {
        if (args == null) {
            return null;
        }
        for (Object arg : args) {
            if (arg instanceof View) {
                return (View) arg;
            }
        }
        return null;
    }

    public boolean canClick(long interval) {
        return System.currentTimeMillis() - mLastClickTime >= interval;
    }
}
