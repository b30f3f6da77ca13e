/*
 * Asks for the gift list of a user at a given gift version.
 */
package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.GiftVersion;

/**
 * 描述: 获取礼物列表
 **/
public class GiftsRequest {
    /**
     * 用户id
     */
    private String uid;

    /**
     * 版本
     */
    private GiftVersion version;

    public GiftsRequest(String uid, GiftVersion version) {
        this.uid = uid;
        // A null version falls back to GiftVersion.V1, so callers may omit it.
        this.version = version == null ? GiftVersion.V1 : version;
    }
}
