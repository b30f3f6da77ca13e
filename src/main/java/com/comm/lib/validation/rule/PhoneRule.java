package com.comm.lib.validation.rule;

import android.widget.TextView;

import com.comm.lib.validation.core.TextRule;

/** Checks that a field holds a mobile number. */
public class PhoneRule extends TextRule {
    private PhoneRule(TextView field, boolean trim) {
        super(field, trim);
    }

    public static PhoneRule of(TextView field) {
        return new PhoneRule(field, true);
    }

    @Override
    protected boolean passes(String text) {
        return isPhone(text);
    }
}
