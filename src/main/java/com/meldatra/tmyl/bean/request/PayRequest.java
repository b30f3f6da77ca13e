/*
 * Parameters for starting a payment. The recipient uid, channel category, room, payment method id,
 * charge version, target phone number and three boolean flags are all set through setters. The
 * package name, package signature and package date are filled when the object is created. Fields
 * that are never set stay null or false.
 */
package com.meldatra.tmyl.bean.request;

import com.comm.lib.utils.AppSignUtil;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.comm.ToastHelper;

/**
 * 拉起支付
 */
public class PayRequest {

    /**
     * 充值版本
     */
    private String chargeVersion;
    /**
     * 该笔充值的接收方用户id
     */
    private String uid;

    /**
     * 	渠道类别
     *
     */
    private PayEntry payEntry;

    /**
     * 	房间ID
     *
     */
    private String roomId;

    /**
     * 支付方式id
     */
    private String pid;

    /**
     * plugin, bak and plugin2 default to false, and nothing in this class ties them together, so
     * any combination can be set.
     */
    private boolean plugin;

    private boolean bak;

    private boolean plugin2;

    /**
     * 包名
     */
    private String pkgName = "com.yfbfb.ryh";
    /**
     * 包签名
     */
    private String pkgSign = AppSignUtil.getSignature(ToastHelper.getContext());
    /**
     * 目标手机号
     */
    private String targetTel;
    /**
     * 包时间
     */
    private String pkgDate = "202112032324";


    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getChargeVersion() {
        return chargeVersion;
    }

    public void setChargeVersion(String chargeVersion) {
        this.chargeVersion = chargeVersion;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTargetTel() {
        return targetTel;
    }

    public void setTargetTel(String targetTel) {
        this.targetTel = targetTel;
    }

    public PayEntry getPayEntry() {
        return payEntry;
    }

    public void setPayEntry(PayEntry payEntry) {
        this.payEntry = payEntry;
    }

    public boolean isPlugin() {
        return plugin;
    }

    public void setPlugin(boolean plugin) {
        this.plugin = plugin;
    }

    public boolean isBak() {
        return bak;
    }

    public void setBak(boolean bak) {
        this.bak = bak;
    }

    public boolean isPlugin2() {
        return plugin2;
    }

    public void setPlugin2(boolean plugin2) {
        this.plugin2 = plugin2;
    }
}
