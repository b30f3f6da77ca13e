package com.comm.lib.net.observer;

/**
 * The failure RequestObserver hands on: the same code and message as the ApiError it wraps.
 */
public class ApiException extends ApiError {
    public ApiException(ApiError error) {
        super(error.code, error.message);
        initCause(error);
    }
}
