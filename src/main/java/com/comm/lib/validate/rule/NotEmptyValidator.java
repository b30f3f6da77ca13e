package com.comm.lib.validate.rule;

import android.widget.TextView;

import com.comm.lib.validation.core.TextRule;

/** Checks that a field holds non-empty text. */
public class NotEmptyValidator extends TextRule {
    private NotEmptyValidator(TextView field, boolean trim) {
        super(field, trim);
    }

    public static NotEmptyValidator notEmpty(TextView field) {
        return new NotEmptyValidator(field, true);
    }

    @Override
    protected boolean passes(String text) {
        return notEmptyText(text);
    }
}
