// Stand-in for an image zipper (com.image.zipper): compresses the loaded images through the shared
// CompressCore and hands the result to the callback field.
package com.image.zipper;

import android.content.Context;

import com.image.compress.CompressCore;

import java.util.Collections;
import java.util.List;

public final class Zipper {
    public interface Callback {
        void onResult(ZipResult result);
    }

    private Zipper() {
    }

    public static Starter with(Context context) {
        return new Starter(context);
    }

    public static final class Starter {
        private final Context context;

        Starter(Context context) {
            this.context = context;
        }

        public ZipBuilder load(String path) {
            return new ZipBuilder(context, Collections.singletonList(path));
        }

        public ZipBuilder load(List<String> paths) {
            return new ZipBuilder(context, paths);
        }
    }

    public static final class ZipBuilder {
        private final Context context;
        private final List<String> paths;
        private long ignoreKb;
        public boolean loggingEnabled;
        public Callback callback;

        ZipBuilder(Context context, List<String> paths) {
            this.context = context;
            this.paths = paths;
        }

        /** ignoreBy (KB) */
        public ZipBuilder ch(int kb) {
            ignoreKb = kb;
            return this;
        }

        public ZipBuilder build() {
            return this;
        }

        public ZipBuilder enqueue() {
            return this;
        }

        public void start() {
            CompressCore.compress(context, paths, ignoreKb, all -> callback.onResult(new ZipResult(all)));
        }
    }
}
