package com.meldatra.tmyl.view.fragment;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

/** Location permission for FindMeetFragment: build the pages once granted, else show the denied view. */
final class FindMeetFragmentPermissionsDispatcher {
    private static final int REQUEST_INITVIEWPAGER = 0;
    private static final String[] PERMISSION_INITVIEWPAGER = {Manifest.permission.ACCESS_FINE_LOCATION};

    static void initViewPagerWithPermissionCheck(FindMeetFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_INITVIEWPAGER)) {
            target.initViewPager();
        } else {
            target.requestPermissions(PERMISSION_INITVIEWPAGER, REQUEST_INITVIEWPAGER);
        }
    }

    static void onRequestPermissionsResult(FindMeetFragment target, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_INITVIEWPAGER) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            target.initViewPager();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITVIEWPAGER)) {
            target.showPermissionDenied();
        } else {
            target.showLocationDenied();
        }
    }
}
