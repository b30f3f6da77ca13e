package com.comm.lib.validation.rule;

import android.widget.TextView;

import com.comm.lib.validation.core.TextRule;

/** Checks that a field holds an id card number. */
public class IdCardRule extends TextRule {
    private IdCardRule(TextView field, boolean trim) {
        super(field, trim);
    }

    public static IdCardRule of(TextView field) {
        return new IdCardRule(field, true);
    }

    @Override
    protected boolean passes(String text) {
        return isIdCard(text);
    }
}
