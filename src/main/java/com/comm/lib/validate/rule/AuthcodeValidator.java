package com.comm.lib.validate.rule;

import android.widget.TextView;

import com.comm.lib.validation.core.TextRule;

/** Checks that a field holds non-empty text. */
public class AuthcodeValidator extends TextRule {
    private AuthcodeValidator(TextView field, boolean trim) {
        super(field, trim);
    }

    public static AuthcodeValidator of(TextView field) {
        return new AuthcodeValidator(field, true);
    }

    @Override
    protected boolean passes(String text) {
        return notEmptyText(text);
    }
}
