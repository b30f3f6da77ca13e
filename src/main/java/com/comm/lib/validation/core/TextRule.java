package com.comm.lib.validation.core;

import android.widget.TextView;

/**
 * A check of the text of one field. Each terminal method (the many names screens use) runs the
 * check and throws a ValidationException with the given message (text or string resource) when
 * the text does not pass.
 */
public abstract class TextRule {
    protected final TextView field;
    private final boolean trim;

    protected TextRule(TextView field, boolean trim) {
        this.field = field;
        this.trim = trim;
    }

    protected String text() {
        CharSequence cs = field.getText();
        String s = cs == null ? "" : cs.toString();
        return trim ? s.trim() : s;
    }

    protected abstract boolean passes(String text);

    public TextRule check(String message) throws ValidationException {
        if (!passes(text())) {
            throw new ValidationException(message);
        }
        return this;
    }

    public TextRule check(int messageRes) throws ValidationException {
        return check(field.getContext().getString(messageRes));
    }

    public TextRule setError(String m) throws ValidationException { return check(m); }
    public TextRule setError(int m) throws ValidationException { return check(m); }
    public TextRule validate(String m) throws ValidationException { return check(m); }
    public TextRule validate(int m) throws ValidationException { return check(m); }
    public TextRule orThrow(String m) throws ValidationException { return check(m); }
    public TextRule orThrow(int m) throws ValidationException { return check(m); }
    public TextRule orThrowRes(int m) throws ValidationException { return check(m); }
    public TextRule requireText(String m) throws ValidationException { return check(m); }
    public TextRule requireText(int m) throws ValidationException { return check(m); }
    public TextRule requireNotEmpty(String m) throws ValidationException { return check(m); }
    public TextRule requireNotEmpty(int m) throws ValidationException { return check(m); }
    public TextRule errorIfInvalid(String m) throws ValidationException { return check(m); }
    public TextRule errorIfInvalid(int m) throws ValidationException { return check(m); }
    public TextRule showError(String m) throws ValidationException { return check(m); }
    public TextRule showError(int m) throws ValidationException { return check(m); }
    public TextRule setErrorMessage(String m) throws ValidationException { return check(m); }
    public TextRule setErrorMessage(int m) throws ValidationException { return check(m); }
    public TextRule setErrorRes(int m) throws ValidationException { return check(m); }
    public TextRule ifEmpty(String m) throws ValidationException { return check(m); }
    public TextRule ifEmpty(int m) throws ValidationException { return check(m); }
    public TextRule withHint(String m) throws ValidationException { return check(m); }
    public TextRule withHint(int m) throws ValidationException { return check(m); }
    public TextRule withError(String m) throws ValidationException { return check(m); }
    public TextRule withError(int m) throws ValidationException { return check(m); }
    public TextRule assertNotEmpty(String m) throws ValidationException { return check(m); }
    public TextRule assertNotEmpty(int m) throws ValidationException { return check(m); }
    public TextRule showMessage(String m) throws ValidationException { return check(m); }
    public TextRule showMessage(int m) throws ValidationException { return check(m); }
    public TextRule toastIfEmpty(String m) throws ValidationException { return check(m); }
    public TextRule toastIfEmpty(int m) throws ValidationException { return check(m); }
    public TextRule notEmpty(String m) throws ValidationException { return check(m); }
    public TextRule notEmpty(int m) throws ValidationException { return check(m); }
    public TextRule checkEmpty(String m) throws ValidationException { return check(m); }
    public TextRule checkEmpty(int m) throws ValidationException { return check(m); }
    public TextRule checkWithMessageId(int m) throws ValidationException { return check(m); }
    public TextRule checkPhone(int m) throws ValidationException { return check(m); }
    public TextRule checkRes(int m) throws ValidationException { return check(m); }

    /** Non-empty text. */
    public static boolean notEmptyText(String s) {
        return s.length() > 0;
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhone(String s) {
        return s.matches("1\\d{10}");
    }

    /** A resident id card number: 15 digits, or 17 digits and a check character that matches. */
    public static boolean isIdCard(String s) {
        if (s.matches("\\d{15}")) {
            return true;
        }
        if (!s.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String codes = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (s.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(s.charAt(17)) == codes.charAt(sum % 11);
    }

    /** A number within [min, max]. */
    public static boolean inRange(String s, double min, double max) {
        try {
            double v = Double.parseDouble(s);
            return v >= min && v <= max;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
