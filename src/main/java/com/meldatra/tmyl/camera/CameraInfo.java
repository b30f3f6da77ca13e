package com.meldatra.tmyl.camera;

/** CameraInfo under another package name; see utils.CameraInfo. */
public class CameraInfo extends com.meldatra.tmyl.utils.CameraInfo {
}
