// Stand-in for EasyPhotos' EasyPhotos entry point (a = createAlbum).
package com.huantansheng.easyphotos;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    public static AlbumBuilder a(Fragment fragment, ImageEngine engine) {
        return AlbumBuilder.with(fragment);
    }
}
