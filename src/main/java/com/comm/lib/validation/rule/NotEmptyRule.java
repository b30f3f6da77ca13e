package com.comm.lib.validation.rule;

import android.widget.TextView;

import com.comm.lib.validation.core.TextRule;

/** Checks that a field holds non-empty text. */
public class NotEmptyRule extends TextRule {
    private NotEmptyRule(TextView field, boolean trim) {
        super(field, trim);
    }

    public static NotEmptyRule of(TextView field) {
        return new NotEmptyRule(field, true);
    }

    @Override
    protected boolean passes(String text) {
        return notEmptyText(text);
    }
}
