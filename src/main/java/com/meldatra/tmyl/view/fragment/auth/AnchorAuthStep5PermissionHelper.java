/*
 * Makes sure the step-5 auth fragment holds microphone permission, calling its requestPermission
 * either at once or after a grant arrives under request code 1.
 */
package com.meldatra.tmyl.view.fragment.auth;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class AnchorAuthStep5PermissionHelper {
    private static final String[] audioPermissions = new String[]{Manifest.permission.RECORD_AUDIO};

    static void requestAudioPermission(AnchorAuthStep5Fragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), audioPermissions)) {
            fragment.requestPermission();
        } else {
            fragment.requestPermissions(audioPermissions, 1);
        }
    }

    static void handleAudioPermissionResult(AnchorAuthStep5Fragment fragment,
                                            int requestCode,
                                            int[] grantResults) {
        // A denial, or a result for any other request code, does nothing, so the fragment gets no
        // callback then.
        if (requestCode == 1 && PermissionUtils.verifyPermissions(grantResults)) {
            fragment.requestPermission();
        }
    }
}
