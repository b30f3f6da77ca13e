/*
 * Routes the outcome of the phone-state permission request back to the one-key register activity,
 * and ignores results that carry any other request code.
 */
package com.meldatra.tmyl.view8.activity;

final class V8RegisterPermissionHelper {

    private static final String[] phoneStatePermissions = {"android.permission.READ_PHONE_STATE"};

    // Dispatches the result of the phone state permission request.
    static void handlePermissionResult(V8RegisterOnekeyActivity activity, int requestCode, int[] grantResults) {
        // This code must match the one used when the permission was requested, or the result is
        // silently ignored.
        if (requestCode != 21) {
            return;
        }
        if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
            activity.refreshPhone();
        } else if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(activity, phoneStatePermissions)) {
            activity.onPermissionRefused();
        } else {
            activity.onPermissionDenied();
        }
    }
}
