package com.comm.lib.util;

import android.content.Context;

import com.comm.lib.utils.FileUtils;

import java.io.File;

/** FileUtils under the name some screens use. */
public class FileUtil extends FileUtils {
    public static File getTempDir(Context context) {
        return getImageDir(context);
    }

    public static String generateName() {
        return createFileName();
    }
}
