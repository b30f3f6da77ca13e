package com.comm.lib.validate.rule;

import android.widget.TextView;

import com.comm.lib.validation.core.TextRule;

/** Checks that a field holds non-empty text. */
public class AuthCodeValidator extends TextRule {
    private AuthCodeValidator(TextView field, boolean trim) {
        super(field, trim);
    }

    public static AuthCodeValidator check(TextView field) {
        return new AuthCodeValidator(field, true);
    }

    @Override
    protected boolean passes(String text) {
        return notEmptyText(text);
    }
}
