/*
 * Handles the result of the phone-state permission request sent with code 16 by the one-key
 * register activity. It refreshes the activity's phone info once the permission is granted and
 * otherwise calls one of two denial callbacks.
 */
package com.meldatra.tmyl.view6.activity;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class V6RegisterPermissions {
    private static final String[] phonePermissions = new String[]{Manifest.permission.READ_PHONE_STATE};


    static void handlePermissionResult(V6RegisterOnekeyActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 16:
                // Requires every result in grantResults to be granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.refreshPhoneInfo();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, phonePermissions)) {
                    // Denied with "never ask again"
                    target.onAlbumPermissionDenied();

                } else {
                    target.onPermissionDenied();
                }
                break;
            // Other codes pass through untouched.
            default:
                break;


        }
    }
}
