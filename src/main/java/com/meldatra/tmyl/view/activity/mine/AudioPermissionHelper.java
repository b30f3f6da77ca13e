/*
 * Gates microphone access for GreetingSettingsActivity. When RECORD_AUDIO is already held, the
 * activity's requestPermission runs at once. Otherwise the system is asked, and the activity must
 * forward the outcome to handlePermissionResult, which calls requestPermission only on a full
 * grant.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AudioPermissionHelper {

  private static final String[] AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

  /**
   * 请求麦克风权限
   *
   * @param activity 目标Activity
   */
  static void requestAudioPermission(final GreetingSettingsActivity activity) {

    if (PermissionUtils.hasSelfPermissions(activity, AUDIO_PERMISSIONS)) {
      activity.requestPermission();
    } else {
      // Request code 4 must match the value checked in handlePermissionResult, or the grant is
      // ignored.
      ActivityCompat.requestPermissions(activity, AUDIO_PERMISSIONS, 4);
    }
  }

  /**
   * 处理请求权限后结果的回调
   *
   * @param activity     权限请求源Activity
   * @param requestCode  请求码
   * @param grantResults 权限结果
   */
  static void handlePermissionResult(final GreetingSettingsActivity activity, int requestCode,
      int[] grantResults) {
    // 麦克风权限
    if (requestCode == 4) {
      // A refusal is dropped without any feedback to the activity.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        activity.requestPermission();

      }
    }
  }

}
