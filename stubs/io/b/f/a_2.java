// Stand-in for RxJava 2's DisposableObserver under its obfuscated name (aqB = isDisposed).
package io.b.f;

import io.b.b.b_2;
import io.b.o;

public abstract class a_2<T> implements o<T>, b_2 {
    private b_2 upstream;
    private boolean disposed;

    @Override
    public final void a(b_2 d) {
        upstream = d;
        if (disposed) {
            d.dispose();
        }
    }

    public final boolean aqB() {
        return isDisposed();
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void dispose() {
        disposed = true;
        if (upstream != null) {
            upstream.dispose();
        }
    }
}
