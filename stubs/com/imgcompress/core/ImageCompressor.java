// Stand-in for an image compressor (com.imgcompress.core): compresses through the shared
// CompressCore and hands the result to the listener.
package com.imgcompress.core;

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

    public ImageCompressor keepAlpha(boolean keep) {
        return this;
    }

    public ImageCompressor setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public ImageCompressor minSizeKb(int kb) {
        minSizeKb = kb;
        return this;
    }

    public ImageCompressor build() {
        return this;
    }

    public void start() {
        CompressCore.compress(context, Collections.singletonList(path), minSizeKb,
                paths -> listener.onResult(new CompressResult(paths)));
    }
}
