package com.comm.lib.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.comm.lib.app.BaseApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.UUID;

/** App folders for images and downloads, new file names, MIME types and MD5 sums. */
public class FileUtils {
    private static File dir(File parent, String name) {
        File f = new File(parent, name);
        f.mkdirs();
        return f;
    }

    /** Folder for photos and cropped images, under the app's cache. */
    public static File getImageDir(Context context) {
        return dir(context.getCacheDir(), "images");
    }

    public static File getImageCacheDir(Context context) {
        return getImageDir(context);
    }

    public static File getPhotoDirectory(Context context) {
        return getImageDir(context);
    }

    public static File getStorageDir(Context context) {
        return getImageDir(context);
    }

    public static File getFileDir(Context context) {
        return getImageDir(context);
    }

    public static File getCacheDir(Context context) {
        return context.getCacheDir();
    }

    public static File getCacheFolder(Context context) {
        return context.getCacheDir();
    }

    /** Folder for recorded videos and other media, under the app's files. */
    public static String getStoragePath(Context context) {
        return dir(context.getFilesDir(), "media").getAbsolutePath();
    }

    /** Path of a file of that name in the app's files folder. */
    public static String getFilePath(Context context, String name) {
        return new File(context.getFilesDir(), name).getAbsolutePath();
    }

    public static String getPath(Context context, String name) {
        return getCachePath(context, name);
    }

    /** Path of a file of that name in the app's cache. */
    public static String getCachePath(Context context, String name) {
        return new File(context.getCacheDir(), name).getAbsolutePath();
    }

    /** A new unique image name, IMG_<time>_<random>.jpg. */
    public static String createFileName() {
        return buildFileName("jpg");
    }

    public static String newFileName() {
        return createFileName();
    }

    public static String generateFileName() {
        return createFileName();
    }

    public static String randomFileName() {
        return createFileName();
    }

    public static String newImageName() {
        return createFileName();
    }

    public static String createImageName() {
        return createFileName();
    }

    /** A new unique file name with the given extension. */
    public static String buildFileName(String extension) {
        return "IMG_" + System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8) + "." + extension;
    }

    /** A new empty image file for the camera to write to. */
    public static File createImageFile(Context context) throws IOException {
        File f = new File(getImageDir(context), createFileName());
        f.createNewFile();
        return f;
    }

    /** The FileProvider authority of the app: its package name and ".fileprovider". */
    public static String getAuthority() {
        return BaseApp.application.getPackageName() + ".fileprovider";
    }

    public static String getMimeType(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return context.getContentResolver().getType(uri);
        }
        String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
    }

    /** Lower-case hex MD5 of the file's bytes, or null when it cannot be read. */
    public static String getFileMD5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
