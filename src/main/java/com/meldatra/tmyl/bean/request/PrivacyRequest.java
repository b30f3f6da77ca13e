/*
 * Request for the privacy-policy call. It collects part of the device snapshot that BaseRequest
 * builds but does not extend it: channel, platform, package identity, model, brand, device and
 * Android ids, network state, telephony identifiers, OAID, SDK level and install id. It has no
 * MAC, ABI, emulator, user-agent or tracking fields, and no refresh method, so every value stays
 * as captured at construction.
 */
package com.meldatra.tmyl.bean.request;

import android.os.Build;
import android.provider.Settings;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.storage.SharedPrefsUtil;
import com.comm.lib.utils.AppSignUtil;
import com.comm.lib.utils.NetworkUtil;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.ChannelUtil;
import com.meldatra.tmyl.utils.DeviceInfoUtil;
import com.meldatra.tmyl.utils.ImeiInfoUtil;
import com.meldatra.tmyl.utils.OaidHelper;

import java.io.Serializable;
import java.util.UUID;

/**
 * 描述: 隐私政策
 */
public class PrivacyRequest implements Serializable {

    /*
    渠道ID
     */
    private String channel = ChannelUtil.getChannel(ToastHelper.getContext());
    /**
     * 平台
     */
    private String platform;

    /**
     * The channel field initializer has already run when this body starts, because Java runs field
     * initializers first; both steps depend on ToastHelper's context being available.
     */
    public PrivacyRequest() {
        super();
        this.platform = "ANDROID";
        this.deviceId = DeviceInfoUtil.getDeviceId();
        this.androidId = Settings.System.getString(ToastHelper.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        this.version = "5.5.1";
        this.pkgDate = "202112032324";
        this.pkg = "com.yfbfb.ryh";
        this.pkgSign = AppSignUtil.getSignature(ToastHelper.getContext());

        this.brand = Build.MANUFACTURER;
        this.model = Build.MODEL;
        // The network state is turned into a String by concatenation, so an int state of 1 becomes
        // "1".
        this.networkType = NetworkUtil.getNetworkState(ToastHelper.getContext()) + "";
        // The telephony identifiers are read from ActivityStack's current activity at this moment;
        // if they cannot be read then, this object has no way to read them again.
        this.imei = ImeiInfoUtil.getImei(ActivityStack.getInstance().currentActivity());
        this.imei2 = ImeiInfoUtil.getImei2(ActivityStack.getInstance().currentActivity());
        this.imei3 = ImeiInfoUtil.getImei3(ActivityStack.getInstance().currentActivity());
        this.meid = ImeiInfoUtil.getMeid(ActivityStack.getInstance().currentActivity());
        this.oaid = OaidHelper.getInstance().getOaid();
        this.apiLv = Build.VERSION.SDK_INT;
        this.installId = randomUUID();
    }

    /**
     * 包名
     */
    private String pkg;

    /**
     * 包签名
     */
    private String pkgSign;

    /**
     * 包时间,yyyyMMddHHmm格式，如202101121405
     */
    private String pkgDate;

    /**
     * 设备型号
     */
    private String model;

    /**
     * 品牌
     */
    private String brand;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 设备android_id
     * （仅 Android ）
     */
    private String androidId;

    /**
     * 网络状态
     */
    private String networkType;

    /**
     * 版本号,如1.2.12
     */
    private String version;

    /**
     * IMEI码
     */
    private String imei;

    /**
     * IMEI2码
     */
    private String imei2;

    /**
     * IMEI3码
     */
    private String imei3;

    /**
     * 移动设备识别码
     * （仅 Android ）
     */
    private String meid;

    /**
     * 匿名设备标识符
     */
    private String oaid;

    /**
     * 客户端目标api 版本等级
     */
    private int apiLv;

    /**
     * 应用名
     */
    private String appName = "\u7f18\u5206\u767e\u5206\u767e";

    /**
     * 安装设备唯一id, 如果存在设备先取
     */
    private String installId;


    /**
     * Uses the same "installId" preference key as BaseRequest's helper, so both request types
     * report one shared install id, and whichever is built first creates it.
     */
    private String randomUUID() {
        String deviceId = SharedPrefsUtil.getInstance().getString("installId", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            SharedPrefsUtil.getInstance().putString("installId", deviceId);
        }
        return deviceId;
    }
}
