// Stand-in for an image compressor (com.image.compress): compresses the loaded image through
// CompressCore and hands the result to the listener.
package com.image.compress;

import android.content.Context;

import java.util.Collections;

public class Compressor {
    public interface Listener {
        void onResult(CompressResult result);
    }

    private final Context context;
    private String path;
    private Listener listener;
    private long ignoreKb;

    private Compressor(Context context) {
        this.context = context;
    }

    public static Compressor with(Context context) {
        return new Compressor(context);
    }

    public Compressor load(String path) {
        this.path = path;
        return this;
    }

    public Compressor keepAlpha(boolean keep) {
        return this;
    }

    public Compressor setFocusAlpha(boolean focusAlpha) {
        return this;
    }

    public Compressor setCompressListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Compressor setCallback(Listener listener) {
        return setCompressListener(listener);
    }

    public Compressor ignoreBy(int kb) {
        ignoreKb = kb;
        return this;
    }

    /** Kept for the library's delay setting; compression starts at once. */
    public Compressor setDelay(int millis) {
        return this;
    }

    public Compressor build() {
        return this;
    }

    public Compressor prepare() {
        return this;
    }

    public void launch() {
        CompressCore.compress(context, Collections.singletonList(path), ignoreKb,
                paths -> listener.onResult(new CompressResult(paths)));
    }
}
