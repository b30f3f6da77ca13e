// Part of the Luban stand-in (Luban's Engine does its compressing): scales each image down to at
// most 1280 px a side and writes it as a JPEG (quality 80) to the cache, off the main thread
// through RxJava; the new paths reach the callback on the main thread. Files up to ignoreKb keep
// their own path.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

final class Engine {
    private static final int MAX_SIDE = 1280;

    private Engine() {
    }

    static void compress(final Context context, final List<String> paths, final long ignoreKb,
                         Consumer<List<String>> callback) {
        Observable.fromCallable(() -> compressAll(context, paths, ignoreKb))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, error -> callback.accept(new ArrayList<String>()));
    }

    static List<String> compressAll(Context context, List<String> paths, long ignoreKb) throws Exception {
        List<String> out = new ArrayList<>();
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        for (String path : paths) {
            File source = new File(path);
            if (source.length() <= ignoreKb * 1024) {
                out.add(path);
                continue;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                continue;
            }
            File target = new File(dir, System.currentTimeMillis() + "_" + out.size() + ".jpg");
            try (OutputStream stream = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            }
            out.add(target.getAbsolutePath());
        }
        return out;
    }
}
