/*
 * Gates methods annotated with LiveVoiceVerify on the user's isAbilityChat9P flag.
 * processJoinPoint narrows the check to clicks on listed view ids unless the annotation's first id
 * is -1, and proceeds when the flag is set. Without the flag, jump2LiveVoiceVerifyUI opens a page
 * whose URL comes from app config, or shows a toast when no URL is configured. Caught Throwables
 * are logged and rethrown.
 */
package com.meldatra.tmyl.bean.aop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.comm.lib.app.AppManager;
import com.orhanobut.logger.Logger;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.comm.ToastHelper;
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
public class LiveVoiceVerifyAspect {

    private static final String POINTCUT_ON_ANNOTATION =
            "execution(@com.meldatra.tmyl.bean.aop.LiveVoiceVerify * *(..))";

    /**
     * Matches the execution of any method carrying LiveVoiceVerify, whatever it returns and takes;
     * the empty body just names the pointcut.
     */
    @Pointcut("execution(@com.meldatra.tmyl.bean.aop.LiveVoiceVerify * *(..))")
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

            // 获取LiveVoiceVerify注解
            if (method.isAnnotationPresent(LiveVoiceVerify.class)) {
                LiveVoiceVerify annotation = method.getAnnotation(LiveVoiceVerify.class);
                // With ids {5, 7}, a click on view 5 is checked and one on view 9 proceeds; {-1}
                // checks every call; an empty array throws at ids[0] and is rethrown.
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

                        if (!UserManager.getInstance().getUser().getAbility().isAbilityChat9P()) {
                            // The current activity serves as the Context for both the opened page
                            // and the toast.
                            jump2LiveVoiceVerifyUI(AppManager.getInstance().currentActivity());
                        } else {
                            joinPoint.proceed();
                        }

                    } else {
                        joinPoint.proceed();
                    }

                } else {

                    if (!UserManager.getInstance().getUser().getAbility().isAbilityChat9P()) {
                        jump2LiveVoiceVerifyUI(AppManager.getInstance().currentActivity());
                    } else {
                        joinPoint.proceed();
                    }

                }
            }

        } catch (Throwable e) {
            // Any Throwable, including one from the wrapped method, is passed on to the caller.
            e.printStackTrace();
            throw e;
        }

    }

    /**
     * Reads voiceLivePoster from the config held by ConfigManager; TextUtils.isEmpty treats null
     * and an empty string alike, so either gives the config-error toast and no page is opened.
     */
    private void jump2LiveVoiceVerifyUI(Context context) {
        String posterUrl = ConfigManager.getInstance().getConfig().getString("voiceLivePoster");
        if (TextUtils.isEmpty(posterUrl)) {
            ToastHelper.getInstance().show(context, R.string.livevoice_apply_config_error);
        } else {
            HybridHelper.openUrl(context, null, posterUrl, true);
        }
    }

    /**
     * Looks only at the first argument and returns null when it is absent or not a View.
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
