package com.meldatra.tmyl.bean.request;

import com.google.gson.JsonObject;

public class WeixinPayResult {

    private boolean needPlugin;
    private WxPayType alipayType;
    private String info;
    private String referer;
    private String wxUrl;
    private String xml;
    private SdkOrderResp sdkOrderResp;
    private String sandInfo;
    private String pluginUrl;
    private String pluginInstallTips;
    private String pluginPkgName;
    private int pluginVersionCode;
    private String pluginClsName;

    public boolean isNeedPlugin() {
        return needPlugin;
    }

    /** The channel the server picked for this WeChat payment. */
    public enum WxPayType {
        WX_APP,
        WX_H5,
        WX_MINIAPP,
        WX_MINIAPP3,
        WX_MINIAPP_SUMA,
        WX_APP_CLIENT,
        WX_SAND_PAY,
        WX_SAND_ZQ_PAY,
        WX_CHAOMI_PAY,
        WX_SHOUXINYI_PAY,
        HIPPO_PAY
    }

    public WxPayType getAlipayType() {
        return alipayType;
    }

    public String getInfo() {
        return info;
    }

    public String getReferer() {
        return referer;
    }

    public String getWxUrl() {
        return wxUrl;
    }

    public String getXml() {
        return xml;
    }

    public SdkOrderResp getSdkOrderResp() {
        return sdkOrderResp;
    }

    public String getSandInfo() {
        return sandInfo;
    }

    public String getPluginUrl() {
        return pluginUrl;
    }

    public String getPluginInstallTips() {
        return pluginInstallTips;
    }

    public String getPluginPkgName() {
        return pluginPkgName;
    }

    public int getPluginVersionCode() {
        return pluginVersionCode;
    }

    public String getPluginClsName() {
        return pluginClsName;
    }

    public static class SdkOrderResp {

        private JsonObject appPayRequest;

        public JsonObject getAppPayRequest() {
            return appPayRequest;
        }
    }
}
