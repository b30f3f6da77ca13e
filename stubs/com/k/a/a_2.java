// Stand-in for Luban's builder under its obfuscated name (dJ = with, iR / aI = load,
// eV = setFocusAlpha, a = setCompressListener, dE = ignoreBy, avH = build, avE = launch);
// compresses through the shared CompressCore.
package com.k.a;

import android.content.Context;

import com.image.compress.CompressCore;

import java.util.Collections;
import java.util.List;

public final class a_2 {
    private final Context context;
    private List<String> paths = Collections.emptyList();
    private k listener;
    private long ignoreKb;

    private a_2(Context context) {
        this.context = context;
    }

    public static a_2 dJ(Context context) {
        return new a_2(context);
    }

    public a_2 iR(String path) {
        paths = Collections.singletonList(path);
        return this;
    }

    public a_2 aI(List<String> paths) {
        this.paths = paths;
        return this;
    }

    public a_2 eV(boolean focusAlpha) {
        return this;
    }

    public a_2 a(k listener) {
        this.listener = listener;
        return this;
    }

    public a_2 dE(long kb) {
        ignoreKb = kb;
        return this;
    }

    public a_2 avH() {
        return this;
    }

    public void avE() {
        CompressCore.compress(context, paths, ignoreKb, all -> listener.onCompressed(new d_2(all)));
    }
}
