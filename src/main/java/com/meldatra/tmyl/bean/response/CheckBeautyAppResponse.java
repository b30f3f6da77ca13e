package com.meldatra.tmyl.bean.response;

public class CheckBeautyAppResponse {
    private String downloadUrl;
    private boolean needDownload;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isNeedDownload() {
        return needDownload;
    }
}
