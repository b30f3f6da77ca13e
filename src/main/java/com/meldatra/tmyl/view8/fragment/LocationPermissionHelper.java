package com.meldatra.tmyl.view8.fragment;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

/**
 * Location permission of the V8 moment tab: reloads the feed once granted, otherwise shows the
 * denied view (or, after "never ask again", the one that leads to the settings page).
 */
final class LocationPermissionHelper {

    private static final String[] PERMISSIONS_LOCATION = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    private static final int REQUEST_LOCATION = 9;

    static void requestLocation(V8MomentFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), PERMISSIONS_LOCATION)) {
            fragment.reload();
        } else {
            fragment.requestPermissions(PERMISSIONS_LOCATION, REQUEST_LOCATION);
        }
    }

    static void onRequestPermissionsResult(V8MomentFragment fragment, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_LOCATION) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.reload();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, PERMISSIONS_LOCATION)) {
            fragment.showPermissionDenied();
        } else {
            fragment.showLocationDenied();
        }
    }
}
