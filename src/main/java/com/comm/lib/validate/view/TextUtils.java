package com.comm.lib.validate.view;

import android.widget.TextView;

import com.comm.lib.validation.core.TextRule;

/** Checks that a field holds non-empty text. */
public class TextUtils extends TextRule {
    private TextUtils(TextView field, boolean trim) {
        super(field, trim);
    }

    public static TextUtils of(TextView field) {
        return new TextUtils(field, true);
    }

    @Override
    protected boolean passes(String text) {
        return notEmptyText(text);
    }
}
