/*
 * Requests camera, microphone and external-storage permissions for a RoomActivityBase and reports
 * the outcome through its three package-private callbacks. Both methods use request code 2, and
 * results for any other code are ignored.
 */
package com.meldatra.tmyl.view.activity.permission;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.comm.lib.mvp.BasePresenter;

import permissions.dispatcher.PermissionUtils;

final class PermissionHelper {
    private static final String[] requiredPermissions = {
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    static <P extends BasePresenter> void requestPermissions(final RoomActivityBase<P> activity) {
        // If all are already granted, the callback runs at once, still inside the caller's
        // onCreate, and no system prompt appears.
        if (PermissionUtils.hasSelfPermissions(activity, requiredPermissions)) {
            activity.onPermissionsGranted();
        } else {
            ActivityCompat.requestPermissions(activity, requiredPermissions, 2);
        }
    }

    static <P extends BasePresenter> void handlePermissionResult(RoomActivityBase<P> activity, int requestCode,
                                                                 int[] grantResults) {
        if (requestCode == 2) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.onPermissionsGranted();
            } else {
                // When the library reports that no rationale should be shown after a refusal, the
                // denial is treated as permanent.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, requiredPermissions)) {
                    activity.onPermissionPermanentlyDenied();
                } else {
                    activity.onPermissionDenied();
                }
            }
        }
    }
}
