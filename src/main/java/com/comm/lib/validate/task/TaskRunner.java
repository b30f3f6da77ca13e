package com.comm.lib.validate.task;

import com.comm.lib.validation.core.ValidationRunner;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/** Input checks then the follow-on step (see ValidationRunner). */
public class TaskRunner extends ValidationRunner {
    public static void execute(Action checks, Consumer<Boolean> onValid) {
        run(checks, onValid);
    }

    public static void runAsync(Action checks, Consumer<Boolean> onValid) {
        run(checks, onValid);
    }
}
