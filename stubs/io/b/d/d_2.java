// Stand-in for RxJava 2's Consumer under its obfuscated name. It is also typed as an io.b.l (the
// create callback, never called on a d_2), so that a plain lambda given to j_2.a(...) is taken
// as this consumer rather than as j_2's static create(l), which shares the name a.
package io.b.d;

import io.b.k;
import io.b.l;
import io.reactivex.functions.Consumer;

public interface d_2<T> extends Consumer<T>, l<Object> {
    @Override
    default void a(k<Object> emitter) {
        throw new UnsupportedOperationException("a consumer is not an ObservableOnSubscribe");
    }
}
