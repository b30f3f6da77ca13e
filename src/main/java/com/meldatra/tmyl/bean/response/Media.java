package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.MediaType;

import java.io.Serializable;

/**
 * A picture or video: key is its storage key (or a local path while local is set).
 */
public class Media implements Serializable {
    private String key;
    private MediaType mediaType;
    private String coverKey;
    private boolean local;

    public Media() {
    }

    public Media(String key, MediaType mediaType) {
        this.key = key;
        this.mediaType = mediaType;
    }

    public String getKey() {
        return key;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public String getCoverKey() {
        return coverKey;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }
}
