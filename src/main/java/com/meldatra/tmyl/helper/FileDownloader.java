package com.meldatra.tmyl.helper;

import com.meldatra.tmyl.comm.PluginDownloader;

/** A downloader of its own (for avatars), so it does not stop a plugin download. */
public class FileDownloader extends PluginDownloader {

    public static class Holder {
        private static final FileDownloader INSTANCE = new FileDownloader();

        public static FileDownloader getInstance() {
            return INSTANCE;
        }
    }
}
