package com.comm.lib.validate.rule;

import android.widget.TextView;

import com.comm.lib.validation.core.TextRule;

/** Checks that a field holds a mobile number. */
public class PhoneValidator extends TextRule {
    private PhoneValidator(TextView field, boolean trim) {
        super(field, trim);
    }

    public static PhoneValidator of(TextView field) {
        return new PhoneValidator(field, true);
    }

    public static PhoneValidator of(TextView field, boolean trim) {
        return new PhoneValidator(field, trim);
    }

    public static PhoneValidator check(TextView field) {
        return new PhoneValidator(field, true);
    }

    public static PhoneValidator check(TextView field, boolean trim) {
        return new PhoneValidator(field, trim);
    }

    public static PhoneValidator phone(TextView field) {
        return new PhoneValidator(field, true);
    }

    @Override
    protected boolean passes(String text) {
        return isPhone(text);
    }
}
