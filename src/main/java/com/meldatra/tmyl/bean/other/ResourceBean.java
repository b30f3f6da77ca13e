package com.meldatra.tmyl.bean.other;

public class ResourceBean {

    private String md5;
    private String downUrl;
    private String resFile;

    public String getMd5() {
        return md5;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getResFile() {
        return resFile;
    }

    public void setResFile(String resFile) {
        this.resFile = resFile;
    }
}
