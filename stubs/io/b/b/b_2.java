// Stand-in for RxJava 2's Disposable under its obfuscated name.
package io.b.b;

public interface b_2 extends b {
}
