// Stand-in for RxLifecycle's LifecycleProvider (a renamed copy); binds through com.m.a.a_2.aC.
package com.lifecycle.rx;

public interface LifecycleProvider extends com.m.a.a_2 {
}
