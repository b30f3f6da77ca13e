// Stand-in for RxJava 2's ObservableOnSubscribe under its obfuscated name.
package io.b;

public interface l<T> {
    void a(k<T> emitter) throws Exception;
}
