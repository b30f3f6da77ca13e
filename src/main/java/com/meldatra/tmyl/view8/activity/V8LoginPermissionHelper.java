/*
 * Routes the outcome of the phone-state permission request back to the login activity, and ignores
 * results that carry any other request code.
 */
package com.meldatra.tmyl.view8.activity;

final class V8LoginPermissionHelper {

    private static final String[] phoneStatePermissions = {"android.permission.READ_PHONE_STATE"};

    // Dispatches the result of the phone state permission request.
    static void handlePermissionResult(V8LoginMobileActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != 19) {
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
