package com.comm.lib.network.observer;

import com.comm.lib.net.observer.ResponseObserver;

/**
 * ResponseObserver under the name some screens subscribe with.
 */
public abstract class BaseObserver<T> extends ResponseObserver<T> {
}
