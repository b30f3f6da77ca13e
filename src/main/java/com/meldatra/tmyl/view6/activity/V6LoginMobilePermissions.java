/*
 * Routes the result of the phone-state permission request made with code 15 to the login activity:
 * granted, permanently denied, or denied with a rationale still allowed.
 */
package com.meldatra.tmyl.view6.activity;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class V6LoginMobilePermissions {
    private static final String[] phonePermissions = new String[]{Manifest.permission.READ_PHONE_STATE};


    static void handlePermissionResult(V6LoginMobileActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 15:
                // Every entry in grantResults must be granted for this branch.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onPermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, phonePermissions)) {
                    // Denied with "never ask again"
                    target.onNeverAskAgain();

                } else {
                    target.onPermissionDenied();
                }
                break;
            // Other request codes are ignored.
            default:
                break;


        }
    }
}
