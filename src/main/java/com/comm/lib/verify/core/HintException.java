package com.comm.lib.verify.core;

import com.comm.lib.validation.core.ValidationException;

/** A failed check whose message is shown to the user. */
public class HintException extends ValidationException {
    public HintException(String message) {
        super(message);
    }
}
