package com.meldatra.tmyl.view.fragment;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

/** Camera, audio and storage permissions for AnchorAuthStep3NewFragment: the camera surface is added once granted. */
final class ComponentHelper {
    private static final int REQUEST_CAMERA = 0;
    private static final String[] PERMISSION_CAMERA = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    static void bind(AnchorAuthStep3NewFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_CAMERA)) {
            target.addSurfaceView();
        } else {
            target.requestPermissions(PERMISSION_CAMERA, REQUEST_CAMERA);
        }
    }

    static void onPermissionsResult(AnchorAuthStep3NewFragment target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CAMERA && PermissionUtils.verifyPermissions(grantResults)) {
            target.addSurfaceView();
        }
    }
}
