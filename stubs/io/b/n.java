// Stand-in for RxJava 2's ObservableTransformer under its obfuscated name. An abstract class, so a
// lambda passed to j_2.a(...) picks flatMap rather than compose.
package io.b;

import io.reactivex.ObservableTransformer;

public abstract class n<U, D> implements ObservableTransformer<U, D> {
}
