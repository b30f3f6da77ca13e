package com.comm.lib.validate.rule;

import android.widget.TextView;

import com.comm.lib.validation.core.TextRule;

/** Checks that a field holds non-empty text. */
public class ViewValidator extends TextRule {
    private ViewValidator(TextView field, boolean trim) {
        super(field, trim);
    }

    public static ViewValidator of(TextView field) {
        return new ViewValidator(field, true);
    }

    @Override
    protected boolean passes(String text) {
        return notEmptyText(text);
    }
}
