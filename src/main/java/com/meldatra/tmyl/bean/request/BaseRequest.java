/*
 * Base for requests that carry a snapshot of the app and device. In one pass the constructor fills
 * the channel, platform, package identity and signature, model, brand, ABIs, network state,
 * telephony identifiers, OAID, SDK level, emulator flag, user agent and tracking id. Values are
 * captured once at construction, and only refreshPhoneInfo can later replace the telephony
 * identifiers and OAID. installId is persisted under the "installId" preference key and reused by
 * every request on the same installation.
 */
package com.meldatra.tmyl.bean.request;

import android.os.Build;
import android.provider.Settings;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.storage.SharedPrefsUtil;
import com.comm.lib.utils.AppSignUtil;
import com.comm.lib.utils.NetworkUtil;
import com.meldatra.tmyl.bean.emums.AbiFilter;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.TrackIdManager;
import com.meldatra.tmyl.comm.ChannelUtil;
import com.meldatra.tmyl.utils.DeviceInfoUtil;
import com.meldatra.tmyl.utils.ImeiInfoUtil;
import com.meldatra.tmyl.utils.OaidHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class BaseRequest implements Serializable {

    /**
     * Neither token is set by the constructor; callers fill them through their setters when a
     * request needs them.
     */
    private String deviceCheckToken; //反机器人
    private String mobileOneKeyToken; //多账号一键登录

    public int getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    /**
     * Every identifier is read here, so ToastHelper's context and ActivityStack's current activity
     * need to be available whenever a request is created.
     */
    public BaseRequest() {
        super();
        this.channel = ChannelUtil.getChannel(ToastHelper.getContext());
        this.platform = "ANDROID";

        // abiFilter is always the value for "armeabi-v7a", whatever the device supports; the real
        // ABIs are reported separately in cpuSupportedAbis.
        this.abiFilter = AbiFilter.getValueOf("armeabi-v7a");

        // When SUPPORTED_ABIS is null, cpuSupportedAbis stays null instead of becoming an empty
        // list.
        if (Build.SUPPORTED_ABIS != null) {
            cpuSupportedAbis = Arrays.asList(Build.SUPPORTED_ABIS);
        }

        this.deviceId = DeviceInfoUtil.getDeviceId();
        this.androidId = Settings.System.getString(ToastHelper.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        this.mac = DeviceInfoUtil.getMacAddress(ToastHelper.getContext());
        this.version = "5.5.1";
        this.pkgDate = "202112032324";
        this.pkg = "com.yfbfb.ryh";
        this.pkgSign = AppSignUtil.getSignature(ToastHelper.getContext());
        this.brand = Build.MANUFACTURER;
        this.model = Build.MODEL;
        // Whatever getNetworkState returns is turned into a String by concatenation, so an int
        // state of 1 is sent as "1".
        this.networkType = NetworkUtil.getNetworkState(ToastHelper.getContext()) + "";
        this.imei = ImeiInfoUtil.getImei(ActivityStack.getInstance().currentActivity());
        this.imei2 = ImeiInfoUtil.getImei2(ActivityStack.getInstance().currentActivity());
        this.imei3 = ImeiInfoUtil.getImei3(ActivityStack.getInstance().currentActivity());
        this.meid = ImeiInfoUtil.getMeid(ActivityStack.getInstance().currentActivity());
        this.oaid = OaidHelper.getInstance().getOaid();
        this.apiLv = Build.VERSION.SDK_INT;
        this.emulator = DeviceInfoUtil.isEmulator();
        // Reuses the stored install id, so two requests built in the same installation report the
        // same value.
        this.installId = randomUUID();
        this.ua = DeviceInfoUtil.getUserAgent(ToastHelper.getContext());
        this.indexTrackId = TrackIdManager.getInstance().getTrackId();

    }

    /**
     * 渠道ID
     */
    private String channel;

    /**
     * 平台
     */
    private String platform;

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

    private AbiFilter abiFilter; //abi过滤

    /**
     * 机器码
     */
    private String mac;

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
     * 是否模拟器
     */
    private boolean emulator;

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
     * 浏览器ua
     */
    private String ua;

    /**
     * 用于日志埋点的唯一标记
     */
    private String indexTrackId;

    /**
     * Defaults to 2 and, unlike most fields, can be changed after construction through
     * setApiVersion.
     */
    private int apiVersion = 2;

    //CPU支持的abi
    private List<String> cpuSupportedAbis;

    public String getDeviceCheckToken() {
        return deviceCheckToken;
    }

    public void setDeviceCheckToken(String deviceCheckToken) {
        this.deviceCheckToken = deviceCheckToken;
    }

    public String getMobileOneKeyToken() {
        return mobileOneKeyToken;
    }

    public void setMobileOneKeyToken(String mobileOneKeyToken) {
        this.mobileOneKeyToken = mobileOneKeyToken;
    }

    /**
     * Returns the id stored under "installId". On first use it generates a random UUID, saves it
     * and returns it, so later calls return that same UUID until the stored preference is removed.
     */
    private String randomUUID() {
        String deviceId = SharedPrefsUtil.getInstance().getString("installId", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            SharedPrefsUtil.getInstance().putString("installId", deviceId);
        }
        return deviceId;
    }

    /**
     * Re-reads the IMEI values, MEID and OAID from the current activity and OaidHelper, replacing
     * the values captured at construction. All other fields keep their original snapshot.
     */
    public void refreshPhoneInfo() {
        imei = ImeiInfoUtil.getImei(ActivityStack.getInstance().currentActivity());
        imei2 = ImeiInfoUtil.getImei2(ActivityStack.getInstance().currentActivity());
        imei3 = ImeiInfoUtil.getImei3(ActivityStack.getInstance().currentActivity());
        meid = ImeiInfoUtil.getMeid(ActivityStack.getInstance().currentActivity());
        oaid = OaidHelper.getInstance().getOaid();
    }
}
