package com.comm.lib.helper.validate;

import android.widget.TextView;

import com.comm.lib.validation.core.TextRule;

/** Checks that a field holds a mobile number. */
public class InputValidator extends TextRule {
    private InputValidator(TextView field, boolean trim) {
        super(field, trim);
    }

    public static InputValidator phone(TextView field, boolean trim) {
        return new InputValidator(field, trim);
    }

    @Override
    protected boolean passes(String text) {
        return isPhone(text);
    }
}
