package com.comm.lib.network.observer;

/**
 * ResultFunction under the name some presenters map with.
 */
public class ResultTransformer<T> extends ResultFunction<T> {
}
