/*
 * Checks camera, microphone and external-storage permissions for the step-3 auth fragment and
 * calls its createSurfaceView once all three are held. requestCameraPermissions either proceeds at
 * once or asks the system under request code 0. The fragment must pass the matching result to
 * handlePermissionResult, which ignores any other code.
 */
package com.meldatra.tmyl.view.fragment.auth;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

/**
 * 相机、录音、存储权限申请
 */
final class AnchorAuthStep3PermissionHelper {
    private static final String[] requiredPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    static void requestCameraPermissions(AnchorAuthStep3NewFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), requiredPermissions)) {
            fragment.createSurfaceView();
        } else {
            fragment.requestPermissions(requiredPermissions, 0);
        }
    }

    static void handlePermissionResult(AnchorAuthStep3NewFragment fragment,
                                       int requestCode,
                                       int[] grantResults) {
        if (requestCode == 0) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                fragment.createSurfaceView();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, requiredPermissions)) {
                fragment.showPermissionDeniedAndExit();
            } else {
                fragment.onPermissionDenied();
            }
        }
    }
}
