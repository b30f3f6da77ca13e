package com.comm.lib.validation.checker;

import android.widget.TextView;

import com.comm.lib.validation.core.TextRule;

/** Checks that a field holds an id card number. */
public class IdCardChecker extends TextRule {
    private IdCardChecker(TextView field, boolean trim) {
        super(field, trim);
    }

    public static IdCardChecker check(TextView field) {
        return new IdCardChecker(field, true);
    }

    @Override
    protected boolean passes(String text) {
        return isIdCard(text);
    }
}
