package com.comm.lib.validation.rules;

import android.widget.TextView;

import com.comm.lib.validation.core.TextRule;

/** Checks that a field holds an id card number. */
public class IdCardValidator extends TextRule {
    private IdCardValidator(TextView field, boolean trim) {
        super(field, trim);
    }

    public static IdCardValidator of(TextView field, boolean trim) {
        return new IdCardValidator(field, trim);
    }

    public static IdCardValidator check(TextView field, boolean trim) {
        return new IdCardValidator(field, trim);
    }

    public static IdCardValidator checkIdCard(TextView field, boolean trim) {
        return new IdCardValidator(field, trim);
    }

    public static IdCardValidator idCard(TextView field) {
        return new IdCardValidator(field, true);
    }

    @Override
    protected boolean passes(String text) {
        return isIdCard(text);
    }
}
