// Stand-in for RxJava 2's Function under its obfuscated name.
package io.b.d;

import io.reactivex.functions.Function;

public interface e_2<T, R> extends Function<T, R> {
}
