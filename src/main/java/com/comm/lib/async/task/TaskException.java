package com.comm.lib.async.task;

import com.comm.lib.validation.core.ValidationException;

/** A failed check whose message is shown to the user. */
public class TaskException extends ValidationException {
    public TaskException(String message) {
        super(message);
    }
}
