package com.comm.lib.validation.task;

import com.comm.lib.validation.core.ValidationRunner;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/** Input checks then the follow-on step (see ValidationRunner). */
public class Task extends ValidationRunner {
    public static void execute(Action checks, Consumer<Boolean> onValid) {
        run(checks, onValid);
    }
}
