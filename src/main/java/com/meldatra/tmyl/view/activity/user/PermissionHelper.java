package com.meldatra.tmyl.view.activity.user;

import androidx.core.app.ActivityCompat;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ToastHelper;

import permissions.dispatcher.PermissionUtils;

/**
 * Permissions of this package's screens: the microphone before VoiceSignaturesActivity records,
 * the location before PerfectInfoActivity locates the user.
 */
final class PermissionHelper {
    private static final int REQUEST_RECORD = 10;
    private static final int REQUEST_LOCATION = 11;
    private static final String[] RECORD = {
            "android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    private static final String[] LOCATION = {"android.permission.ACCESS_FINE_LOCATION"};

    static void requestPermissionWithCheck(VoiceSignaturesActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, RECORD)) {
            activity.requestPermission();
        } else {
            ActivityCompat.requestPermissions(activity, RECORD, REQUEST_RECORD);
        }
    }

    static void onRequestPermissionsResult(VoiceSignaturesActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_RECORD) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.requestPermission();
        } else {
            ToastHelper.getInstance().showToast(activity, R.string.open_permission_camera_audia);
        }
    }

    /** Registering works without a location: a refusal only leaves it out. */
    static void check(PerfectInfoActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, LOCATION)) {
            activity.startLocationUpdates();
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION, REQUEST_LOCATION);
        }
    }

    static void onRequestPermissionsResult(PerfectInfoActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_LOCATION && PermissionUtils.verifyPermissions(grantResults)) {
            activity.startLocationUpdates();
        }
    }
}
