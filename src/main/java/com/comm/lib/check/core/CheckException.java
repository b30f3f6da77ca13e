package com.comm.lib.check.core;

import com.comm.lib.validation.core.ValidationException;

/** A failed check whose message is shown to the user. */
public class CheckException extends ValidationException {
    public CheckException(String message) {
        super(message);
    }
}
