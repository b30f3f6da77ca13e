// Stand-in for EasyPhotos' EasyPhotos entry point.
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    /** createAlbum as the code calls it, without the camera choice: single-select. */
    public static AlbumBuilder createAlbum(Activity activity, ImageEngine engine) {
        return new AlbumBuilder(activity, null, false);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, ImageEngine engine) {
        return new AlbumBuilder(null, fragment, false);
    }

    /** Multi-select when the camera is offered. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine engine) {
        return new AlbumBuilder(activity, null, isShowCamera);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, ImageEngine engine) {
        return new AlbumBuilder(null, fragment, isShowCamera);
    }
}
