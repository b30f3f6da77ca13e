package com.comm.lib.validation.rules;

import android.widget.TextView;

import com.comm.lib.validation.core.TextRule;

/** Checks that a field holds non-empty text. */
public class RequiredValidator extends TextRule {
    private RequiredValidator(TextView field, boolean trim) {
        super(field, trim);
    }

    public static RequiredValidator of(TextView field) {
        return new RequiredValidator(field, true);
    }

    @Override
    protected boolean passes(String text) {
        return notEmptyText(text);
    }
}
