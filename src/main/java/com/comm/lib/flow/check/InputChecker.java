package com.comm.lib.flow.check;

import android.widget.TextView;

import com.comm.lib.validation.core.TextRule;

/** Checks that a field holds non-empty text. */
public class InputChecker extends TextRule {
    private InputChecker(TextView field, boolean trim) {
        super(field, trim);
    }

    public static InputChecker of(TextView field) {
        return new InputChecker(field, true);
    }

    @Override
    protected boolean passes(String text) {
        return notEmptyText(text);
    }
}
