// Stand-in for RxJava 2's ObservableSource under its obfuscated name; hands on to io.reactivex.
package io.b;

import io.reactivex.ObservableSource;

public interface m<T> extends ObservableSource<T> {
}
