// Stand-in for RxLifecycle 2's LifecycleProvider (only the member its callers implement).
package com.trello.rxlifecycle2;

public interface LifecycleProvider<E> {
    <T> LifecycleTransformer<T> bindUntilEvent(E event);
}
