// Stand-in for EasyPhotos' AlbumBuilder: starts the picker for a result from an Activity or a
// Fragment. The result intent holds "keyOfEasyPhotosResult" (Photo list) and
// "keyOfEasyPhotosResultPaths" (their paths).
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final Activity activity;
    private final Fragment fragment;
    protected boolean multiple;
    protected int count = Integer.MAX_VALUE;

    public AlbumBuilder(Activity activity, Fragment fragment, boolean multiple) {
        this.activity = activity;
        this.fragment = fragment;
        this.multiple = multiple;
    }

    /** The camera is not offered here: single-select from the chooser. */
    public static AlbumBuilder createCamera(Fragment fragment) {
        return new AlbumBuilder(null, fragment, false);
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        Setting.fileProviderAuthority = authority;
        return this;
    }

    public AlbumBuilder setCount(int max) {
        count = max;
        return this;
    }

    public AlbumBuilder setPictureCount(int max) {
        count = max;
        return this;
    }

    /**
     * A display option of the real picker, whose name its callers don't show; this picker has
     * nothing to change for it.
     */
    public AlbumBuilder aov() {
        return this;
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
