/*
 * Describes which plugin module to fetch download details for. Platform defaults to ANDROID and
 * the package name is fixed, while the ABI, module and version come from setters. Any of those
 * three that is never set stays null.
 */
package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.AbiFilter;
import com.meldatra.tmyl.bean.emums.DynamicLoadModule;
import com.meldatra.tmyl.bean.emums.Platform;

/**
 * 描述: 从服务端动态获取插件下载地址
 */
public class DynamicLoadRequest {
    /**
     * cpu指令集
     */
    private AbiFilter abiFilter;

    /**
     * 平台
     */
    private Platform platform = Platform.ANDROID;

    /**
     * 包名
     */
    private String pkg = "com.yfbfb.ryh";

    /**
     * 模块
     */
    private DynamicLoadModule module;

    /**
     * 版本
     */
    private String version;


    public void setAbiFilter(AbiFilter abiFilter) {
        this.abiFilter = abiFilter;
    }

    public void setModule(DynamicLoadModule module) {
        this.module = module;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
