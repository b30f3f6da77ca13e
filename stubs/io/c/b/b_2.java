// Stand-in for RxJava 2's Disposable under the obfuscated name of another build (io.c); every
// disposable the io.b stand-ins hand out is also one of these.
package io.c.b;

public interface b_2 extends io.b.b.b_2 {
}
