package com.comm.lib.net.rx;

import io.reactivex.ObservableTransformer;

/**
 * Runs work on io and delivers on the main thread, items unchanged.
 */
public final class SchedulersHelper {
    private SchedulersHelper() {
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return RxSchedulers.applySchedulers();
    }
}
