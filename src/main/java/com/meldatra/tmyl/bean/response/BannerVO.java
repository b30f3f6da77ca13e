/*
 * Plain mutable holder for one banner entry: two address strings and a BrowserType, each with a
 * matching getter and setter and no checks.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.BrowserType;

public class BannerVO {
    private String bgUrl;
    private String url;
    /**
     * May be null, since no default is assigned.
     */
    private BrowserType browserType;

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public BrowserType getBrowserType() {
        return browserType;
    }

    public void setBrowserType(BrowserType browserType) {
        this.browserType = browserType;
    }
}
