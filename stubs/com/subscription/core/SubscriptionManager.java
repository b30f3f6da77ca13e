// Stand-in for a subscription registry (com.subscription.core): unsubscribe(owner) disposes what
// was registered for the owner. Nothing in the app registers, so there is nothing to dispose.
package com.subscription.core;

public final class SubscriptionManager {
    private SubscriptionManager() {
    }

    public static void unsubscribe(Object owner) {
    }
}
