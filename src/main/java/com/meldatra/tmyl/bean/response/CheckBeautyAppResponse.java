package com.meldatra.tmyl.bean.response;

import java.io.Serializable;

public class CheckBeautyAppResponse implements Serializable {
    private String downloadUrl;
    private boolean needDownload;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isNeedDownload() {
        return needDownload;
    }
}
