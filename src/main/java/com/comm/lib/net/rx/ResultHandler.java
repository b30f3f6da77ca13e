package com.comm.lib.net.rx;

import com.comm.lib.network.observer.ResultFunction;

/**
 * ResultFunction under the name some presenters map with.
 */
public class ResultHandler<T> extends ResultFunction<T> {
}
