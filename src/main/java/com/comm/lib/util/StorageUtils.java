package com.comm.lib.util;

import android.content.Context;

import java.io.File;

/** Where downloads are kept. */
public class StorageUtils {
    /** The file the app update APK is downloaded to, in the app's cache. */
    public static File getDownloadFile(Context context) {
        File dir = new File(context.getCacheDir(), "download");
        dir.mkdirs();
        return new File(dir, "update.apk");
    }
}
