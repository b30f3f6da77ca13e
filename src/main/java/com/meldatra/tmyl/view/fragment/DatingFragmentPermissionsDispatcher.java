package com.meldatra.tmyl.view.fragment;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

/** Location permission for DatingFragment: reload once granted, else show the denied view. */
final class DatingFragmentPermissionsDispatcher {
    private static final int REQUEST_RELOAD = 0;
    private static final String[] PERMISSION_RELOAD = {Manifest.permission.ACCESS_FINE_LOCATION};

    static void reloadWithPermissionCheck(DatingFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_RELOAD)) {
            target.reload();
        } else {
            target.requestPermissions(PERMISSION_RELOAD, REQUEST_RELOAD);
        }
    }

    static void onRequestPermissionsResult(DatingFragment target, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_RELOAD) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            target.reload();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_RELOAD)) {
            target.showPermissionDenied();
        } else {
            target.showLocationDenied();
        }
    }
}
