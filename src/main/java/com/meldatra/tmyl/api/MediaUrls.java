package com.meldatra.tmyl.api;

import com.meldatra.tmyl.utils.ImageUrlUtils;

/** Download links of media: a media key is its link, scheme-less ones get https. */
public class MediaUrls {

    private static final MediaUrls INSTANCE = new MediaUrls();

    public static class Holder {
        public static MediaUrls getInstance() {
            return INSTANCE;
        }
    }

    public static String buildUrl(String key) {
        return ImageUrlUtils.resolveUrl(key);
    }
}
