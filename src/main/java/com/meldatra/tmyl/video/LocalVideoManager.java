package com.meldatra.tmyl.video;

import android.view.View;

/**
 * The local camera stream of the RTC engine shown in a video view (room opening, beauty preview).
 * It keeps which view shows the local camera; the RTC engine draws into it.
 */
public class LocalVideoManager {

    private static final LocalVideoManager INSTANCE = new LocalVideoManager();
    private View localView;
    private boolean publishing;

    public static LocalVideoManager getInstance() {
        return INSTANCE;
    }

    /** Starts the camera into view; publish also sends it to the room. */
    public void startCapture(Object config, View view, boolean publish) {
        localView = view;
        publishing = publish;
    }

    public void startPreview(Object config, View view, boolean publish) {
        startCapture(config, view, publish);
    }

    public void stopCapture() {
        localView = null;
        publishing = false;
    }

    public boolean isCapturing() {
        return localView != null;
    }

    public boolean isPublishing() {
        return publishing;
    }
}
