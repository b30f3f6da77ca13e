package com.meldatra.tmyl.comm;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file (an update apk, a pay plugin, a resource zip) at a time; the listener hears
 * on the main thread. A new download or cancel() stops the one running.
 */
public class PluginDownloader {

    private static final PluginDownloader INSTANCE = new PluginDownloader();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Call call;

    public static PluginDownloader getInstance() {
        return INSTANCE;
    }

    public synchronized void download(String url, final File target, final DownloadListener listener) {
        cancel();
        main.post(listener::onStart);
        final Call c = client.newCall(new Request.Builder().url(url).build());
        call = c;
        new Thread(() -> {
            File part = new File(target.getPath() + ".part");
            try (Response response = c.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                long total = body.contentLength();
                if (target.getParentFile() != null) {
                    target.getParentFile().mkdirs();
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            final long size = total;
                            main.post(() -> listener.onProgress(size, percent));
                        }
                    }
                }
                if (target.exists()) {
                    target.delete();
                }
                if (!part.renameTo(target)) {
                    throw new IOException("cannot write " + target);
                }
                main.post(() -> listener.onFinish(target.getAbsolutePath()));
            } catch (IOException e) {
                part.delete();
                if (!c.isCanceled()) {
                    main.post(() -> listener.onError(e.getMessage()));
                }
            }
        }).start();
    }

    public synchronized void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    public interface DownloadListener {
        void onStart();

        /** total bytes (-1 when unknown), percent done. */
        default void onProgress(long total, int percent) {
        }

        void onFinish(String filePath);

        void onError(String error);
    }

    public interface DownloadCallback extends DownloadListener {
    }
}
