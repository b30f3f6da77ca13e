package com.comm.lib.net.observer;

import com.comm.lib.http.HttpResult;

import java.io.IOException;

/**
 * A failed call: either the backend refused it (its code and msg) or the call itself failed
 * (no connection, bad reply), with a local code below zero.
 */
public class ApiError extends RuntimeException {
    public static final int NETWORK = -1;
    public static final int PARSE = -2;
    public static final int UNKNOWN = -3;

    public final int code;
    public final String message;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public static ApiError of(HttpResult<?> result) {
        return new ApiError(result.getCode(), result.getMsg());
    }

    public static ApiError of(Throwable e) {
        if (e instanceof ApiError) return (ApiError) e;
        if (e instanceof retrofit2.HttpException) return new ApiError(((retrofit2.HttpException) e).code(), "Server error");
        if (e instanceof IOException) return new ApiError(NETWORK, "Network error, please try again");
        if (e instanceof com.google.gson.JsonParseException) return new ApiError(PARSE, "Bad data from server");
        return new ApiError(UNKNOWN, String.valueOf(e.getMessage()));
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return message;
    }

    public String getErrorMsg() {
        return message;
    }

    public String getMsg() {
        return message;
    }
}
