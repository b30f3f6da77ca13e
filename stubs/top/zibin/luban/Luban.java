// Stand-in for Luban (top.zibin.luban), the image compressor: with(context).load(...)
// .setFocusAlpha(...).ignoreBy(kb).setCompressListener(...).launch() compresses the loaded images
// through Engine and hands the new paths to the listener. build() is Luban's own step (private
// there, called by launch); loggingEnabled, withDefaults, enqueue, setCompressEnabled and setDelay
// are not Luban's, but settings the callers here make: withDefaults leaves files up to 100 KB as
// they are (Luban's default), setCompressEnabled(false) leaves every file as it is, and the others
// change nothing.
package top.zibin.luban;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class Luban {
    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private List<String> paths = Collections.emptyList();
        private OnCompressListener listener;
        private boolean enabled = true;
        private long ignoreKb;
        public boolean loggingEnabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths = Collections.singletonList(path);
            return this;
        }

        public Builder load(List<String> paths) {
            this.paths = paths;
            return this;
        }

        public Builder setFocusAlpha(boolean focusAlpha) {
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder ignoreBy(long kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder withDefaults() {
            return ignoreBy(100);
        }

        public Builder setCompressEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setDelay(int millis) {
            return this;
        }

        public Builder enqueue() {
            return this;
        }

        public Builder build() {
            return this;
        }

        public void launch() {
            Engine.compress(context, paths, enabled ? ignoreKb : Long.MAX_VALUE / 1024,
                    all -> listener.onSuccess(new CompressResult(all)));
        }
    }
}
