/*
 * Carries the fixed package name plus a SHA-1 string supplied by the caller for the home-page top
 * section.
 */
package com.meldatra.tmyl.bean.request;

/**
 * 描述: 首页顶部
 */
public class HomeTopRequest {

    private String pkgName = "com.yfbfb.ryh";

    private String sha1;

    public HomeTopRequest(String sha1) {
        this.sha1 = sha1;
    }
}
