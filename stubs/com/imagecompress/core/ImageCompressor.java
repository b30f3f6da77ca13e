// Stand-in for an image compressor (com.imagecompress.core): compresses through the shared
// CompressCore (or passes the path through when compression is off) and calls the listener.
package com.imagecompress.core;

import android.content.Context;

import com.image.compress.CompressCore;

import java.util.Collections;

public class ImageCompressor {
    public interface Listener {
        void onResult(CompressResult result);
    }

    private final Context context;
    private String path;
    private Listener listener;
    private boolean enabled = true;
    private long minSizeKb;

    private ImageCompressor(Context context) {
        this.context = context;
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(String path) {
        this.path = path;
        return this;
    }

    public ImageCompressor setCompressEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ImageCompressor setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public ImageCompressor setMinSize(long kb) {
        minSizeKb = kb;
        return this;
    }

    public ImageCompressor build() {
        return this;
    }

    public void launch() {
        CompressCore.compress(context, Collections.singletonList(path), enabled ? minSizeKb : Long.MAX_VALUE / 1024,
                paths -> listener.onResult(new CompressResult(paths)));
    }
}
