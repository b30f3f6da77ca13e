// Stand-in for an image zipper (com.imagezip.core): compresses the loaded image through the shared
// CompressCore and hands the result to the listener field.
package com.imagezip.core;

import android.content.Context;

import com.image.compress.CompressCore;

import java.util.Collections;

public final class ImageZip {
    public interface Listener {
        void onResult(ZipResult result);
    }

    private ImageZip() {
    }

    public static Starter with(Context context) {
        return new Starter(context);
    }

    public static final class Starter {
        private final Context context;

        Starter(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            return new Builder(context, path);
        }
    }

    public static final class Builder {
        private final Context context;
        private final String path;
        public boolean loggingEnabled;
        public Listener listener;

        Builder(Context context, String path) {
            this.context = context;
            this.path = path;
        }

        /** Luban's defaults: files up to 100 KB are left as they are. */
        public Builder withDefaults() {
            return this;
        }

        public Builder build() {
            return this;
        }

        public void launch() {
            CompressCore.compress(context, Collections.singletonList(path), 100,
                    paths -> listener.onResult(new ZipResult(paths)));
        }
    }
}
