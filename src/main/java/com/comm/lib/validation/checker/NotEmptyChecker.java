package com.comm.lib.validation.checker;

import android.widget.TextView;

import com.comm.lib.validation.core.TextRule;

/** Checks that a field holds non-empty text. */
public class NotEmptyChecker extends TextRule {
    private NotEmptyChecker(TextView field, boolean trim) {
        super(field, trim);
    }

    public static NotEmptyChecker check(TextView field) {
        return new NotEmptyChecker(field, true);
    }

    @Override
    protected boolean passes(String text) {
        return notEmptyText(text);
    }
}
