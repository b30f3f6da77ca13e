package com.meldatra.tmyl.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.meldatra.tmyl.comm.ImageLoader;

/** The photo picker's image loader, loading through ImageLoader (Glide). */
public class GlideEngine implements ImageEngine {

    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        ImageLoader.load(uri, imageView);
    }

    public void loadGif(Context context, Uri uri, ImageView imageView) {
        ImageLoader.load(uri, imageView);
    }
}
