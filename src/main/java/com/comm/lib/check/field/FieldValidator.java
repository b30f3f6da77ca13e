package com.comm.lib.check.field;

import android.widget.TextView;

import com.comm.lib.validation.core.TextRule;

/** Checks that a field holds non-empty text. */
public class FieldValidator extends TextRule {
    private FieldValidator(TextView field, boolean trim) {
        super(field, trim);
    }

    public static FieldValidator check(TextView field) {
        return new FieldValidator(field, true);
    }

    @Override
    protected boolean passes(String text) {
        return notEmptyText(text);
    }
}
