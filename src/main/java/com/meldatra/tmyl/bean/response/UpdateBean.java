package com.meldatra.tmyl.bean.response;

public class UpdateBean {
    private boolean hasNewVersion;
    private String latestVersion;
    private String info;
    private int pkgSize;
    private boolean forceUpdate;
    private boolean diffPkg;
    private String pkgName;
    private String url;

    public boolean isHasNewVersion() {
        return hasNewVersion;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getInfo() {
        return info;
    }

    public int getPkgSize() {
        return pkgSize;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isDiffPkg() {
        return diffPkg;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getUrl() {
        return url;
    }
}
