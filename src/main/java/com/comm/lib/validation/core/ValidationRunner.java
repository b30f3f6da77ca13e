package com.comm.lib.validation.core;

import android.content.Context;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.app.BaseApp;
import com.comm.lib.util.ToastUtil;

import java.util.concurrent.Callable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Runs a screen's input checks, then its follow-on step. When a check throws, its message is shown
 * as a toast and the follow-on step does not run.
 */
public class ValidationRunner {
    public static void run(Action checks, Consumer<Boolean> onValid) {
        try {
            checks.run();
        } catch (Exception e) {
            tell(e);
            return;
        }
        proceed(onValid, Boolean.TRUE);
    }

    /** Like run, with checks that answer whether to go on; the answer is handed to the next step. */
    public static void runCallable(Callable<Boolean> checks, Consumer<Boolean> onValid) {
        Boolean result;
        try {
            result = checks.call();
        } catch (Exception e) {
            tell(e);
            return;
        }
        proceed(onValid, result);
    }

    private static void proceed(Consumer<Boolean> onValid, Boolean value) {
        try {
            onValid.accept(value);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void tell(Exception e) {
        Context context = ActivityStack.getInstance().currentActivity();
        if (context == null) {
            context = BaseApp.application;
        }
        ToastUtil.showToast(context, e.getMessage());
    }
}
