/*
 * Throttles methods annotated with OnItemSingleClick so that calls less than 500 ms apart are
 * dropped. processJoinPoint lets the method run only when isAllowClick reports enough time since
 * the previous attempt. A failure before the method starts falls back to running it, and one from
 * the method is rethrown.
 */
package com.meldatra.tmyl.bean.aop;

import com.orhanobut.logger.Logger;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class OnItemSingleClickVerifyAspect {
    /**
     * aspectOf returns this one static instance, so calls served through it share a single
     * lastClickTime across every annotated method.
     */
    private static final OnItemSingleClickVerifyAspect INSTANCE = new OnItemSingleClickVerifyAspect();

    public static OnItemSingleClickVerifyAspect aspectOf() {
        return INSTANCE;
    }

    private static final String POINTCUT_ON_ANNOTATION =
            "execution(@com.meldatra.tmyl.bean.aop.OnItemSingleClick * *(..))";
    @Pointcut("execution(@com.meldatra.tmyl.bean.aop.OnItemSingleClick * *(..))")
    public void onAnnotationClick() {
    }

    @Around("onAnnotationClick()")
    public void processJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        boolean proceeded = false;
        try {
            Signature signature = joinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                Logger.i("method is no MethodSignature, so proceed it");
                proceeded = true;
                joinPoint.proceed();
                return;
            }

            MethodSignature methodSignature = (MethodSignature) signature;
            Method method = methodSignature.getMethod();

            if (method.isAnnotationPresent(OnItemSingleClick.class) && isAllowClick()) {
                proceeded = true;
                joinPoint.proceed();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (proceeded) {
                throw e;
            }
            joinPoint.proceed();
        }

    }

    private long lastClickTime = 0;
    private  int spaceTime = 500;
    /**
     * Records every attempt, allowed or not. Attempts at 1000, 1300 and 1600 ms: the first
     * compares against 0 and passes, the next two see gaps of 300 and are dropped.
     */
    public  boolean isAllowClick() {
        long currentTime = System.currentTimeMillis();
        //大于规定间隔时间
        boolean isAllowClick = (currentTime - lastClickTime) >= spaceTime;
        lastClickTime = currentTime;
        return isAllowClick;
    }
}
