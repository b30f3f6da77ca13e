package com.meldatra.tmyl.view_v2.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/** Reading the phone's own number for the phone login needs READ_PHONE_STATE. */
final class V2LoginPhoneActivityPermissionsDispatcher {
    private static final int REQUEST_CODE = 10;
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    private V2LoginPhoneActivityPermissionsDispatcher() {
    }

    static void requestPermissionWithPermissionCheck(V2LoginPhoneActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            activity.requestPermission();
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
        }
    }

    static void onRequestPermissionsResult(V2LoginPhoneActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE && PermissionUtils.verifyPermissions(grantResults)) {
            activity.requestPermission();
        }
    }
}
