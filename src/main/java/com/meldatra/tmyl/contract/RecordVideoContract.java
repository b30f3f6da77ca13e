package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

/**
 * Recording the anchor's video in the app: camera preview, a timed recording, playback and upload.
 */
public interface RecordVideoContract {
    interface IView extends BaseView {
        /** The preview size the camera chose, to size the surface. */
        void adjustPreviewSize(int w, int h);

        void showIdleState();

        void showRecordingState();

        /** seconds: what is left of the longest recording. */
        void showRecordCountdown(int seconds);

        void showRecordDoneState();

        /** The recording didn't start (the camera or recorder failed). */
        void showRecordError();

        void hidePlayButton();

        void onVideoPlaybackEnded();

        /** The device has no front camera. */
        void showNotSupportedDialog();

        void showUploading();

        void showUploadError(String msg);

        void onUploadFinished();
    }
}
