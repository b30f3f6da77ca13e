package com.comm.lib.validate.core;

import com.comm.lib.validation.core.ValidationException;

/** A failed check whose message is shown to the user. */
public class ValidateException extends ValidationException {
    public ValidateException(String message) {
        super(message);
    }
}
