// Stand-in for a video compressor (VideoProcessor) under its obfuscated name (dq = processor,
// hO = input, hP = output, ta = bitrate, a = progressListener, aqm = process). It runs on the
// calling thread and writes the input's content to the output without re-encoding, reporting
// progress from 0 to 1.
package com.d.a;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class e_2 {
    public interface ProgressListener {
        void onProgress(float progress);
    }

    private String input;
    private String output;
    private ProgressListener listener;

    private e_2() {
    }

    public static e_2 dq(Context context) {
        return new e_2();
    }

    public e_2 hO(String input) {
        this.input = input;
        return this;
    }

    public e_2 hP(String output) {
        this.output = output;
        return this;
    }

    public e_2 ta(int bitrate) {
        return this;
    }

    public e_2 a(ProgressListener listener) {
        this.listener = listener;
        return this;
    }

    public void aqm() throws IOException {
        long total = new java.io.File(input).length();
        long done = 0;
        try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                if (listener != null && total > 0) {
                    listener.onProgress((float) done / total);
                }
            }
        }
        if (listener != null) {
            listener.onProgress(1f);
        }
    }
}
