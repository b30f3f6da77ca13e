package com.meldatra.tmyl.utils;

/** The device's cameras: which ids are front and back, and the one in use. */
public class CameraInfo {

    public boolean hasFrontCamera;
    public boolean hasBackCamera;
    private int frontCameraId = -1;
    private int backCameraId = -1;
    private int cameraId = -1;

    public int getFrontCameraId() {
        return frontCameraId;
    }

    public void setFrontCameraId(int id) {
        frontCameraId = id;
        hasFrontCamera = id != -1;
    }

    public int getBackCameraId() {
        return backCameraId;
    }

    public void setBackCameraId(int id) {
        backCameraId = id;
        hasBackCamera = id != -1;
    }

    public int getCameraId() {
        return cameraId;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    /** A camera to record with exists. */
    public boolean isAvailable() {
        return hasFrontCamera || hasBackCamera;
    }
}
