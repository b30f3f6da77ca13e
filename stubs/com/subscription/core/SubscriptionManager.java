// Stand-in for a subscription registry (com.subscription.core): disposes what was registered for
// an owner. Nothing in the app registers, so an owner has nothing to dispose.
package com.subscription.core;

import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.disposables.CompositeDisposable;

public final class SubscriptionManager {
    private static final Map<Object, CompositeDisposable> SUBSCRIPTIONS = new WeakHashMap<>();

    private SubscriptionManager() {
    }

    public static synchronized void unsubscribe(Object owner) {
        CompositeDisposable disposables = SUBSCRIPTIONS.remove(owner);
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
