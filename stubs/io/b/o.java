// Stand-in for RxJava 2's Observer under its obfuscated name (a = onSubscribe, bM = onNext).
package io.b;

import io.b.b.b_2;

public interface o<T> {
    void a(b_2 d);

    void bM(T t);

    void onError(Throwable e);

    void onComplete();
}
