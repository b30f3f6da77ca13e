// Stand-in for RxJava 2's ObservableEmitter under its obfuscated name (bM = onNext).
package io.b;

public interface k<T> {
    void bM(T value);

    void onError(Throwable error);

    void onComplete();
}
