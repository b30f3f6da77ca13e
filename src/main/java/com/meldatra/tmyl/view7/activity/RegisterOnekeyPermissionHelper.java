/*
 * Routes the result of the phone-state permission request with code 18 to the one-key register
 * activity. A grant refreshes its phone info, and a refusal calls one of two callbacks depending
 * on the rationale flag.
 */
package com.meldatra.tmyl.view7.activity;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class RegisterOnekeyPermissionHelper {
    private static final String[] READ_PHONE_STATE_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE};

    static void handlePermissionResult(V7RegisterOnekeyActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != 18) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.refreshPhoneInfo();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, READ_PHONE_STATE_PERMISSIONS)) {
            activity.onPermissionRefused();
        } else {
            activity.onPermissionDenied();
        }
    }
}
