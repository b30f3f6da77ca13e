package com.comm.lib.validation.core;

/** A failed check whose message is shown to the user. */
public class AgreementException extends ValidationException {
    public AgreementException(String message) {
        super(message);
    }
}
