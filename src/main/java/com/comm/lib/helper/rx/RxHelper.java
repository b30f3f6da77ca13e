package com.comm.lib.helper.rx;

import com.comm.lib.validation.core.ValidationRunner;

import java.util.concurrent.Callable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/** Input checks then the follow-on step, under the names screens use (see ValidationRunner). */
public class RxHelper extends ValidationRunner {
    public static void execute(Action checks, Consumer<Boolean> onValid) {
        run(checks, onValid);
    }

    public static void validate(Action checks, Consumer<Boolean> onValid) {
        run(checks, onValid);
    }

    public static void validateThen(Action checks, Consumer<Boolean> onValid) {
        run(checks, onValid);
    }

    public static void runCheck(Action checks, Consumer<Boolean> onValid) {
        run(checks, onValid);
    }

    public static void verify(Action checks, Consumer<Boolean> onValid) {
        run(checks, onValid);
    }

    public static void check(Action checks, Consumer<Boolean> onValid) {
        run(checks, onValid);
    }

    public static void checkThen(Action checks, Consumer<Boolean> onValid) {
        run(checks, onValid);
    }

    public static void runAsync(Callable<Boolean> checks, Consumer<Boolean> onValid) {
        runCallable(checks, onValid);
    }
}
