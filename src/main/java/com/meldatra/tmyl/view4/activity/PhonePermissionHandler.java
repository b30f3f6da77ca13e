/*
 * Routes the result of the phone-state permission request with code 12 to one of three callbacks
 * on the registration activity: granted, denied, or denied with no rationale left to show.
 */
package com.meldatra.tmyl.view4.activity;

import permissions.dispatcher.PermissionUtils;

final class PhonePermissionHandler {
  private static final String[] phonePermissions = {"android.permission.READ_PHONE_STATE"};

  static void onPermissionResult(V4RegisterOnekeyActivity target, int requestCode, int[] results) {
    switch(requestCode) {
      case 12:  
  if (!PermissionUtils.verifyPermissions(results)) {
      // When the system will no longer show a rationale, the settings dialog is offered instead of
      // the plain denial callback.
      if  (!PermissionUtils.shouldShowRequestPermissionRationale(target, phonePermissions)) {
        target.showPermissionSettingsDialog();
      } else {
        target.onPermissionDenied();
      }
  } else {
        // All requested permissions are granted
        target.onPhonePermissionGranted();
  }
        break;

      default:
        // NO-OP
        break;
    }
  }
}
