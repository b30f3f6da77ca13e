package com.comm.lib.validation.rule;

import android.widget.TextView;

import com.comm.lib.validation.core.TextRule;

/** Checks that a field holds a number in a range. */
public class RangeValidator extends TextRule {
    private final double min;
    private final double max;

    private RangeValidator(TextView field, double min, double max) {
        super(field, true);
        this.min = min;
        this.max = max;
    }

    public static RangeValidator of(TextView field, double min, double max) {
        return new RangeValidator(field, min, max);
    }

    @Override
    protected boolean passes(String text) {
        return inRange(text, min, max);
    }
}
