// Stand-in for RxLifecycle's LifecycleProvider (another obfuscated name, one with LifecycleSource and LifecycleBinder); binds through com.m.a.a_2.aC.
package com.r.a;

public interface a_2 extends com.lifecycle.source.LifecycleSource, com.lifecycle.bind.LifecycleBinder {
}
