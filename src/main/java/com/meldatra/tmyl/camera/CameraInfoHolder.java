package com.meldatra.tmyl.camera;

import com.meldatra.tmyl.utils.CameraInfo;

import com.meldatra.tmyl.utils.CameraUtils;

/** The cameras of the device, looked up once. */
public class CameraInfoHolder {

    private static CameraInfo info;

    public static synchronized CameraInfo get() {
        if (info == null) {
            info = CameraUtils.fill(new CameraInfo());
        }
        return info;
    }
}
