package com.meldatra.tmyl.view_v2.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * The main screen asks for the location first (located users are registered with the server),
 * then for what calls and media need.
 */
final class V2MainActivityPermissionsDispatcher {
    private static final int REQUEST_LOCATION = 11;
    private static final int REQUEST_NEXT = 12;
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};
    private static final String[] NEXT = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private V2MainActivityPermissionsDispatcher() {
    }

    static void startLocationUpdatesWithPermissionCheck(V2MainActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, LOCATION)) {
            activity.startLocationUpdates();
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION, REQUEST_LOCATION);
        }
    }

    static void checkNextPermission(V2MainActivity activity) {
        if (!PermissionUtils.hasSelfPermissions(activity, NEXT)) {
            ActivityCompat.requestPermissions(activity, NEXT, REQUEST_NEXT);
        }
    }

    static void onRequestPermissionsResult(V2MainActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_LOCATION && PermissionUtils.verifyPermissions(grantResults)) {
            activity.startLocationUpdates();
        }
    }
}
