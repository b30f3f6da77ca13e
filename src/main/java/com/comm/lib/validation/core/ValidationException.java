package com.comm.lib.validation.core;

/** A failed input check; its message is what the user is told. */
public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
