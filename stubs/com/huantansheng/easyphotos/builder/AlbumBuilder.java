// Stand-in for EasyPhotos' AlbumBuilder: starts the picker for a result from an Activity or a
// Fragment. The result intent holds "keyOfEasyPhotosResult" (Photo list) and
// "keyOfEasyPhotosResultPaths" (their paths).
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final Activity activity;
    private final Fragment fragment;
    protected boolean multiple;
    protected int count = Integer.MAX_VALUE;

    protected AlbumBuilder(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static AlbumBuilder with(Activity activity) {
        return new AlbumBuilder(activity, null);
    }

    public static AlbumBuilder with(Fragment fragment) {
        return new AlbumBuilder(null, fragment);
    }

    public void start(int requestCode) {
        Activity host = activity != null ? activity : fragment.requireActivity();
        Intent intent = new Intent(host, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_MULTIPLE, multiple)
                .putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
