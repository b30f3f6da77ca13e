/*
 * Routes the result of the phone-state permission request with code 17 to the login activity,
 * picking one of three callbacks: granted, refused with no rationale to show, or refused with a
 * rationale.
 */
package com.meldatra.tmyl.view7.activity;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class LoginMobilePermissionHelper {
    private static final String[] READ_PHONE_STATE_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE};

    static void handlePermissionResult(V7LoginMobileActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != 17) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.onPermissionGranted();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, READ_PHONE_STATE_PERMISSIONS)) {
            activity.onPermissionSkipped();
        } else {
            activity.onPermissionDenied();
        }
    }
}
