package com.comm.lib.validation.rule;

import android.widget.TextView;

import com.comm.lib.validation.core.TextRule;

/** Checks that a field holds non-empty text. */
public class FormValidator extends TextRule {
    private FormValidator(TextView field, boolean trim) {
        super(field, trim);
    }

    public static FormValidator of(TextView field, boolean trim) {
        return new FormValidator(field, trim);
    }

    public static FormValidator check(TextView field, boolean trim) {
        return new FormValidator(field, trim);
    }

    public static FormValidator with(TextView field, boolean trim) {
        return new FormValidator(field, trim);
    }

    public static FormValidator validate(TextView field, boolean trim) {
        return new FormValidator(field, trim);
    }

    public static FormValidator required(TextView field, boolean trim) {
        return new FormValidator(field, trim);
    }

    public static FormValidator checkNotEmpty(TextView field, boolean trim) {
        return new FormValidator(field, trim);
    }

    @Override
    protected boolean passes(String text) {
        return notEmptyText(text);
    }
}
