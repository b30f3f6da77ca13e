/*
 * Gates camera access for HeadAuth2Activity. When CAMERA is held, requestPermission runs directly.
 * Otherwise the system is asked, and handlePermissionResult, fed by the activity, calls
 * requestPermission on a full grant or showPermissionDenied on any refusal.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HeadAuthPermissionHelper {

  //用户权限组
  private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

  static void requestCameraPermission(final HeadAuth2Activity activity) {
    if (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
      activity.requestPermission();
    } else {
      // Code 5 must match the value handlePermissionResult checks.
      ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, 5);
    }
  }

  /**
   * 处理请求权限后结果的回调
   *
   * @param requestCode  请求码
   * @param grantResults 权限结果
   */
  static void handlePermissionResult(final HeadAuth2Activity activity, int requestCode,
      int[] grantResults) {
    if (requestCode == 5) {
      if (PermissionUtils.verifyPermissions(grantResults)) {
        activity.requestPermission();
      } else {
        activity.showPermissionDenied();
      }
    }
  }
}
