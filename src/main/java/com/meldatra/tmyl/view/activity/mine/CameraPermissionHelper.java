/*
 * Gates camera access for FUBeautyActivity. When CAMERA is held, initBeautyView runs directly.
 * Otherwise the system is asked with code 3, and the activity forwards the outcome to
 * handlePermissionResult.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CameraPermissionHelper {

  private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

  /**
   * 请求相机权限
   */
  static void requestCameraPermission(final FUBeautyActivity activity) {
    if (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
      activity.initBeautyView();
    } else {
      ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, 3);
    }
  }

  /**
   * 处理请求权限后结果的回调
   *
   * @param requestCode  请求码
   * @param grantResults 权限结果
   */
  static void handlePermissionResult(final FUBeautyActivity activity, int requestCode,
      int[] grantResults) {
    if (requestCode == 3) {
      if (PermissionUtils.verifyPermissions(grantResults)) {
        activity.initBeautyView();
      } else { // 权限被拒绝，判断用户是否勾选了不再询问
        // After a refusal, a false rationale flag means the system will not prompt again, so
        // showCameraPermissionHint is called. Any other refusal goes to onPermissionDenied.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
          activity.showCameraPermissionHint();
        } else {
          activity.onPermissionDenied();
        }
      }
    }
  }
}
