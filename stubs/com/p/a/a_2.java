// Stand-in for an image zipper under its obfuscated name (bc = with, cs = load; the task a_3 takes
// its listener in bzG, td / te set it up and tb launches); compresses through the shared
// CompressCore.
package com.p.a;

import android.content.Context;

import com.image.compress.CompressCore;

import java.util.Collections;

public final class a_2 {
    public interface Listener {
        void onResult(d_2 result);
    }

    private final Context context;

    private a_2(Context context) {
        this.context = context;
    }

    public static a_2 bc(Context context) {
        return new a_2(context);
    }

    public a_3 cs(String path) {
        return new a_3(context, path);
    }

    public static final class a_3 {
        private final Context context;
        private final String path;
        public boolean loggingEnabled;
        public Listener bzG;

        a_3(Context context, String path) {
            this.context = context;
            this.path = path;
        }

        public a_3 td() {
            return this;
        }

        public a_3 te() {
            return this;
        }

        public void tb() {
            CompressCore.compress(context, Collections.singletonList(path), 100, paths -> bzG.onResult(new d_2(paths)));
        }
    }
}
