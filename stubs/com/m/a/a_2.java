// Stand-in for RxLifecycle's LifecycleProvider under its obfuscated name (aC = bindUntilEvent).
package com.m.a;

public interface a_2 {
    <T> b_2<T> aC(Object event);
}
