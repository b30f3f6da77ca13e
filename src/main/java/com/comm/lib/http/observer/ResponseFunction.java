package com.comm.lib.http.observer;

import com.comm.lib.network.observer.ResultFunction;

/**
 * ResultFunction under the name some presenters map with.
 */
public class ResponseFunction<T> extends ResultFunction<T> {
}
