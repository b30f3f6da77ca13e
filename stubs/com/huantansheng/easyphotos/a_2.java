// Stand-in for EasyPhotos' EasyPhotos entry point under its obfuscated name (a = createAlbum).
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class a_2 {
    public static com.huantansheng.easyphotos.a.a_2 a(Activity activity, ImageEngine engine) {
        return new com.huantansheng.easyphotos.a.a_2(activity, null, false);
    }

    public static com.huantansheng.easyphotos.a.a_2 a(Fragment fragment, ImageEngine engine) {
        return new com.huantansheng.easyphotos.a.a_2(null, fragment, false);
    }

    /** createAlbum(host, isShowCamera, useWidth, engine): multi-select when the camera is offered */
    public static com.huantansheng.easyphotos.a.a_2 a(Activity activity, boolean showCamera, boolean useWidth, ImageEngine engine) {
        return new com.huantansheng.easyphotos.a.a_2(activity, null, showCamera);
    }

    public static com.huantansheng.easyphotos.a.a_2 a(Fragment fragment, boolean showCamera, boolean useWidth, ImageEngine engine) {
        return new com.huantansheng.easyphotos.a.a_2(null, fragment, showCamera);
    }
}
