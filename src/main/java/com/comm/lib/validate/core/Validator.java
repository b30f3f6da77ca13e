package com.comm.lib.validate.core;

import android.widget.TextView;

import com.comm.lib.validate.rule.PhoneValidator;
import com.comm.lib.validation.core.ValidationRunner;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/** Input checks then the follow-on step (see ValidationRunner), and the phone-number check. */
public class Validator extends ValidationRunner {
    public static void validate(Action checks, Consumer<Boolean> onValid) {
        run(checks, onValid);
    }

    public static PhoneValidator check(TextView field, boolean trim) {
        return PhoneValidator.of(field, trim);
    }
}
