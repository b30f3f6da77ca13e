package com.meldatra.tmyl.view.fragment;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

/** Record-audio permission for AnchorAuthStep5Fragment: it records once granted. */
final class PermissionUtil {
    private static final int REQUEST_AUDIO = 1;
    private static final String[] PERMISSION_AUDIO = {Manifest.permission.RECORD_AUDIO};

    static void requestPermissions(AnchorAuthStep5Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_AUDIO)) {
            target.requestPermission();
        } else {
            target.requestPermissions(PERMISSION_AUDIO, REQUEST_AUDIO);
        }
    }

    static void onRequestPermissionsResult(AnchorAuthStep5Fragment target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_AUDIO && PermissionUtils.verifyPermissions(grantResults)) {
            target.requestPermission();
        }
    }
}
