package com.meldatra.tmyl.utils;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import java.util.List;

/** Facts and settings of the (old API) camera for video recording. */
@SuppressWarnings("deprecation")
public class CameraUtils {

    /** Finds the front and back cameras; the front one is chosen when there is one. */
    public static CameraInfo getCameraInfo() {
        return fill(new CameraInfo());
    }

    public static <T extends CameraInfo> T fill(T info) {
        Camera.CameraInfo ci = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, ci);
            if (ci.facing == Camera.CameraInfo.CAMERA_FACING_FRONT && info.getFrontCameraId() == -1) {
                info.setFrontCameraId(i);
            } else if (ci.facing == Camera.CameraInfo.CAMERA_FACING_BACK && info.getBackCameraId() == -1) {
                info.setBackCameraId(i);
            }
        }
        info.setCameraId(info.hasFrontCamera ? info.getFrontCameraId() : info.getBackCameraId());
        return info;
    }

    /** Turns the preview upright for the screen's rotation (the usual camera formula). */
    public static void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
            default: break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }

    /**
     * The supported preview size whose aspect is nearest to w:h (portrait: the sizes are
     * landscape, so w and h are swapped) and, among those, whose height is nearest to the target.
     */
    public static Camera.Size getOptimalPreviewSize(boolean portrait, int w, int h, List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        int targetW = portrait ? Math.max(w, h) : w;
        int targetH = portrait ? Math.min(w, h) : h;
        double targetRatio = (double) targetW / targetH;
        Camera.Size best = null;
        double bestRatioDiff = Double.MAX_VALUE;
        int bestHeightDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double ratioDiff = Math.abs((double) size.width / size.height - targetRatio);
            int heightDiff = Math.abs(size.height - targetH);
            if (ratioDiff < bestRatioDiff - 0.01 || (Math.abs(ratioDiff - bestRatioDiff) <= 0.01 && heightDiff < bestHeightDiff)) {
                best = size;
                bestRatioDiff = ratioDiff;
                bestHeightDiff = heightDiff;
            }
        }
        return best;
    }
}
