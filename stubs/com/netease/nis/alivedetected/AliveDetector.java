// Stand-in for the NetEase liveness detection SDK. There is no camera or detection service on
// this machine: the engine reports ready, and starting a detection reports an error, so the
// check never passes.
package com.netease.nis.alivedetected;

import android.content.Context;

public class AliveDetector {
    public static final int ERROR_NOT_AVAILABLE = 1;
    private static final AliveDetector INSTANCE = new AliveDetector();
    private DetectedListener listener;
    private int sensitivity;
    private long timeOut;
    private boolean detecting;

    public static AliveDetector getInstance() {
        return INSTANCE;
    }

    public void init(Context context, NISCameraPreview preview, String businessId) {
    }

    public void setDetectedListener(DetectedListener listener) {
        this.listener = listener;
        listener.onReady(true);
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public void startDetect() {
        if (detecting || listener == null) {
            return;
        }
        detecting = true;
        listener.onError(ERROR_NOT_AVAILABLE, "liveness detection is not available", "");
        // The error ends the detection: a later start (another check) reports it again.
        detecting = false;
    }

    public void stopDetect() {
        detecting = false;
    }
}
