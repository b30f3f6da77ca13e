package com.meldatra.tmyl.view.activity.user;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/** The one-key registration locates the user once the location permission is held. */
final class RegisterOnekeyActivityPermissionsDispatcher {
    private static final int REQUEST_CODE = 12;
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};

    private RegisterOnekeyActivityPermissionsDispatcher() {
    }

    static void requestPermissionWithPermissionCheck(RegisterOnekeyActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            activity.requestPermission();
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
        }
    }

    static void onRequestPermissionsResult(RegisterOnekeyActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE && PermissionUtils.verifyPermissions(grantResults)) {
            activity.requestPermission();
        }
    }
}
