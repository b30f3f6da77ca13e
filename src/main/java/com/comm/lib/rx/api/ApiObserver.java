package com.comm.lib.rx.api;

import com.comm.lib.net.observer.ResponseObserver;

/**
 * ResponseObserver under the name some screens subscribe with.
 */
public abstract class ApiObserver<T> extends ResponseObserver<T> {
}
