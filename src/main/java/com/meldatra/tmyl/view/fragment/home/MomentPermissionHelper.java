/*
 * Checks and requests fine-location permission for a MomentFragment. It calls reload once access
 * is granted, either at once or in the permission result, and otherwise picks one of two denial
 * messages.
 */
package com.meldatra.tmyl.view.fragment.home;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class MomentPermissionHelper {

    private static final String[] PERMISSIONS_LOCATION = new String[] {Manifest.permission.ACCESS_FINE_LOCATION};

    static void requestLocationPermission(final MomentFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), PERMISSIONS_LOCATION)) {
            // Already granted
            fragment.reload();
        } else {
            // The request code here must match the one checked in onPermissionResult, or the
            // result is ignored.
            fragment.requestPermissions(PERMISSIONS_LOCATION, 8);
        }
    }

    static void onPermissionResult(final MomentFragment fragment, int requestCode, int[] grantResults) {
        if (requestCode == 8) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                fragment.reload();
            } else {
                // Denied: distinguish "never ask again" from a plain refusal
                if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, PERMISSIONS_LOCATION)) {
                    fragment.showPermissionDenied();
                } else {
                    fragment.showLocationDenied();
                }
            }
        }
    }
}
